/*
 * Abstract binding for the barrage screen: the constructor stores the nine views it receives in
 * public final fields, and the bindable mOnClickListener with its abstract setter and plain getter
 * lets ActivityBarrageBindingImpl hand one listener to several views.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.prilania.live_stream_0915.widget.view.MarqueeView;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding for R.layout.activity_barrage: the marquee preview, the input panel (clInput) and the settings panel (clSet).
 */
public abstract class ActivityBarrageBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clSet;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 observable fields and casts each view from its own slot, for example
   * blurView from slot 7 and marqueeView from slot 1.
   */
  protected ActivityBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount, BlurView blurView, ConstraintLayout clInput, ConstraintLayout clSet, FrameLayout container, EditText editText, EditText etContent, MarqueeView marqueeView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.clInput = clInput;
    this.clSet = clSet;
    this.container = container;
    this.editText = editText;
    this.etContent = etContent;
    this.marqueeView = marqueeView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation records the listener and schedules a rebind; the views receive it in the
   * next executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the stored value even before the binding pass has applied it to the views.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
