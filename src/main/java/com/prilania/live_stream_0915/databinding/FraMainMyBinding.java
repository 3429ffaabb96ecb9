/*
 * Declares the fra_main_my views that callers reach directly (the llYinsiSetting text view and the
 * stGxh switch) plus the click listener variable. The subclass passes the views in and implements
 * the setter.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fra_main_my: the settings rows (onClickListener) and the personalised recommendation switch.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView llYinsiSetting;

  @NonNull
  public final Switch stGxh;

  /**
   * Filled by the subclass setter and read when bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView llYinsiSetting, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
