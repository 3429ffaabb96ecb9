/*
 * Declares the typed view fields and the click-listener variable of the camera layout's binding.
 * ActivityCameraBindingImpl fills the fields through the protected constructor and implements
 * setOnClickListener. The fields are final and set once, so they refer to the views of one
 * inflation of the layout.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_camera: camera preview with the scrolling prompt text and the bottom controls.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PreviewView surfacePreview;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewLine;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable values the binding watches, and the subclass
   * passes 0. Each view argument is stored as given, in the order the subclass takes them from its
   * bindings array.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout con01, LinearLayout ll, ScrollView scrollView, PreviewView surfacePreview, TextView tv04, TextView tv05, TextView tvMsg, TextView tvStart, View vBottom, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.ll = ll;
    this.scrollView = scrollView;
    this.surfacePreview = surfacePreview;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvMsg = tvMsg;
    this.tvStart = tvStart;
    this.vBottom = vBottom;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the listener, which may be null, and schedule a binding pass that puts
   * it on the clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
