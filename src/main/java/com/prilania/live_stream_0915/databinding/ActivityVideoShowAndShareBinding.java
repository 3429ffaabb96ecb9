/*
 * Holds the included title bar and the video player mJC of the video show screen, both fixed when
 * the binding is built. It also holds the click listener variable, which subclasses set through
 * setOnClickListener and getOnClickListener returns, null until it is first set.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Binding for R.layout.activity_video_show_and_share: title bar over the video player.
 */
public abstract class ActivityVideoShowAndShareBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final JZVideoPlayerStandard mJC;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The title bar comes first and the player second, and a subclass must pass them in that order.
   */
  protected ActivityVideoShowAndShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding includeTitleBar, JZVideoPlayerStandard mJC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.mJC = mJC;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
