/*
 * Declares the fra_main_02 views that callers reach directly (the ad container, the empty-state
 * image and text, and the history list) plus the click listener variable. The subclass passes
 * these views to the constructor and implements the setter that fills mOnClickListener.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_02: the live tool tiles (onClickListener), the recording history list with its empty views and the ad container.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final RecyclerView rcHistory;

  @NonNull
  public final TextView tvNoContent;

  /**
   * Last listener given to setOnClickListener; the subclass reads it when bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivNoContent, RecyclerView rcHistory, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivNoContent = ivNoContent;
    this.rcHistory = rcHistory;
    this.tvNoContent = tvNoContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
