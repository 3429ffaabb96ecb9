package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_fixed_back: a full-screen background image and a back button.
 */
public abstract class ActivityFixedBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityFixedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
