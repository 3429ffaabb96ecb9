/*
 * Holds the article container and the included title bar of the strategy detail screen, both fixed
 * at construction, plus the click listener that the subclass's setOnClickListener stores before it
 * schedules a binding pass.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_strategy_show: the included title bar and the article body container.
 */
public abstract class ActivityStrategyShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Note the argument order: container first, then title bar. The subclass passes slots 2 and 1 in
   * that order.
   */
  protected ActivityStrategyShowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, LayoutTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
