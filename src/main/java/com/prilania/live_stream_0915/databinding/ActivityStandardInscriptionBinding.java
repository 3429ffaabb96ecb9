/*
 * Holds typed references to the scrolling text screen's views and the click listener field. The
 * constructor stores its seven views in the given order and leaves setOnClickListener to the
 * concrete binding.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.activity_standard_inscription: the scrolling text (scrollView > ll >
 * vTop, tvMsg, vBottom), the reading line and the play button; back, orientation and settings
 * buttons get the click listener.
 */
public abstract class ActivityStandardInscriptionBinding extends ViewDataBinding {
  /**
   * Also a click target: the concrete binding puts the listener on it along with three text views.
   */
  @NonNull
  public final ImageView cicleView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * A plain View, found by id, that receives no listener.
   */
  @NonNull
  public final View viewLine;

  /**
   * Set and read by the concrete binding's pass; no getter is offered here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityStandardInscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cicleView,
      LinearLayout ll,
      ScrollView scrollView,
      TextView tvMsg,
      View vBottom,
      View vTop,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleView = cicleView;
    this.ll = ll;
    this.scrollView = scrollView;
    this.tvMsg = tvMsg;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.viewLine = viewLine;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
