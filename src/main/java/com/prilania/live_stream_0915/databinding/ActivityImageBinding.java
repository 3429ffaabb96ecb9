/*
 * Holds the typed views of the image screen and the listener slot that its concrete binding sets.
 * The constructor only stores what it is given, and setOnClickListener is left to the subclass.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.activity_image: the title bar, the image grid, its empty notice and
 * the container handed to the ad loader.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is the title bar's own binding, not a plain view, so its variables can be set through it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * Written by the subclass's setOnClickListener and read when the binding pass runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      LayoutTitleBarBinding includeTitleBar,
      RecyclerView recycler,
      TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitleBar = includeTitleBar;
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
