/*
 * Holds the recordings list screen's views, all fixed at construction: the included title bar, the
 * select-all icon, the list, the empty hint and the bar linearLayout9. A click listener variable
 * sits alongside them. The subclass's setOnClickListener stores it and schedules a pass that hands
 * it to the select-all icon, a private text view of the subclass and the title bar.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_video_list: title bar, recordings grid, empty hint and the edit bar (linearLayout9).
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The title bar argument is itself a binding, not a view. The subclass takes it from slot 3.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding includeTitleBar, ImageView ivSelectAll, LinearLayout linearLayout9, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivSelectAll = ivSelectAll;
    this.linearLayout9 = linearLayout9;
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
