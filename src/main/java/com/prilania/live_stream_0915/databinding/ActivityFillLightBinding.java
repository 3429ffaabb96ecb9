/*
 * Declares the views of the fill-light layout and the click-listener variable. A subclass supplies
 * the views through the constructor and implements setOnClickListener.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_fill_light: the coloured root, the title row and the control panel.
 */
public abstract class ActivityFillLightBinding extends ViewDataBinding {
  /**
   * Three SeekBars are exposed: baohedu, seekBar and seekBarColor. This class sets no listener on
   * them.
   */
  @NonNull
  public final SeekBar baohedu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarColor;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBrightness;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored unchanged in its final field, so these references stay fixed for the
   * life of the binding.
   */
  protected ActivityFillLightBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar baohedu, ImageView ivBack, ImageView ivTitleRight, LinearLayout llLayout, ConstraintLayout rootView, SeekBar seekBar, SeekBar seekBarColor, TextView textView, TextView tvBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baohedu = baohedu;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.llLayout = llLayout;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarColor = seekBarColor;
    this.textView = textView;
    this.tvBrightness = tvBrightness;
  }

  /**
   * Implementations store the listener, which may be null, and schedule a pass that sets it on the
   * clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the stored listener, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
