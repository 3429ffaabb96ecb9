/*
 * Holds the supplementary light screen's views, all resolved once at construction: three seek
 * bars, a colour list, the colour bar, the back button and the panel con1. It also holds the click
 * listener variable. The subclass's setOnClickListener stores the listener and schedules a pass
 * that attaches it to the colour bar and the back button. getOnClickListener returns whatever was
 * last stored, which is null until then.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_supplementary_light: the full-screen colour bar, the back button and the control panel (con1).
 */
public abstract class ActivitySupplementaryLightBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar baohedu;

  @NonNull
  public final View colorBar;

  @NonNull
  public final RecyclerView colorRec;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final SeekBar hueSeekBar;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final SeekBar seekBarLd;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is kept as a final field. Only colorBar is typed as a plain View.
   */
  protected ActivitySupplementaryLightBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar baohedu, View colorBar, RecyclerView colorRec, ConstraintLayout con1, SeekBar hueSeekBar, ImageView ivTitleBack, SeekBar seekBarLd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baohedu = baohedu;
    this.colorBar = colorBar;
    this.colorRec = colorRec;
    this.con1 = con1;
    this.hueSeekBar = hueSeekBar;
    this.ivTitleBack = ivTitleBack;
    this.seekBarLd = seekBarLd;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
