/*
 * Holds the views of the live camera layout and the click-listener variable that
 * ActivityCameraLiveBindingImpl applies. The fields are set once in the constructor.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_camera_live: full-screen preview, back, switch-camera and record buttons, and the timer.
 */
public abstract class ActivityCameraLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final PreviewView surfacePreview;

  @NonNull
  public final TextView tvTime;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes ivStart from slot 3 and ivSwitch from slot 2, so parameter order and slot
   * order differ.
   */
  protected ActivityCameraLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivStart, ImageView ivSwitch, PreviewView surfacePreview, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.ivSwitch = ivSwitch;
    this.surfacePreview = surfacePreview;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the listener, which may be null, and schedule a pass that sets it on the
   * clickable image views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
