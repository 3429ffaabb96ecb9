/*
 * Declares the fra_main_01 views that callers reach directly (the ad container, the tab strip and
 * the pager) plus the click listener variable. The subclass passes the views to the constructor
 * and implements the setter that fills mOnClickListener.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fra_main_01: the create and extract tiles (onClickListener), the tab strip with its pager and the ad container.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
