package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fra_main_03: the eight barrage tiles and the fill light image (onClickListener), the two headings and the ad container.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView mtv03;

  @NonNull
  public final TextView mtv04;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView mtv03, TextView mtv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mtv03 = mtv03;
    this.mtv04 = mtv04;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
