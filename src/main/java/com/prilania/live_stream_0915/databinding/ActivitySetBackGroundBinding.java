/*
 * Stores the background screen's grid and the title bar's binding for the concrete binding to use.
 * It also keeps the click listener that getOnClickListener returns.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_set_back_ground: the included title bar over the background grid.
 */
public abstract class ActivitySetBackGroundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRec;

  /**
   * This is a binding rather than a view, so the title bar's own setters can be reached from here.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySetBackGroundBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dataRec, LayoutTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRec = dataRec;
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the field as last set, which is null before any call.
    return mOnClickListener;
  }
}
