/*
 * Declares the three bindable values of the shared title bar: a click listener plus title and
 * right-hand strings. The concrete subclass implements the abstract setters.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_title_bar, the title bar included by many screens: back image, title text and right text.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitleRight;

  @Bindable
  protected String mTitleStr;

  /**
   * Holds no view fields: the back image and both text views are private to the subclass and
   * change only through the setters.
   */
  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public abstract void setTitleRight(@Nullable String TitleRight);

  public abstract void setTitleStr(@Nullable String TitleStr);
}
