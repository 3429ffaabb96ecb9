/*
 * Declares the typed view holder for the fragment_lines layout: nine view fields filled once by
 * the constructor, plus a bindable click listener whose setter is left to a subclass. Every
 * inflate and bind overload ends in a ViewDataBinding static helper that is given this one layout
 * id. The short overloads supply DataBindingUtil's default component. Callers then store a
 * listener through setOnClickListener, and getOnClickListener reads back the stored value.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qczs.dkydk.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public abstract class FragmentLinesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conCreate;

  @NonNull
  public final ConstraintLayout conWarn;

  @NonNull
  public final ImageView icTc01;

  @NonNull
  public final ImageView icTc02;

  @NonNull
  public final ImageView icTc03;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final MediumBoldTextView tvName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views that the subclass has already located and stores each in a final field;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conCreate, ConstraintLayout conWarn, ImageView icTc01, ImageView icTc02,
      ImageView icTc03, RecyclerView recycler, RelativeLayout relativeLayout, TextView tvContext,
      MediumBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conCreate = conCreate;
    this.conWarn = conWarn;
    this.icTc01 = icTc01;
    this.icTc02 = icTc02;
    this.icTc03 = icTc03;
    this.recycler = recycler;
    this.relativeLayout = relativeLayout;
    this.tvContext = tvContext;
    this.tvName = tvName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinesBinding>inflateInternal(inflater, R.layout.fragment_lines, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached until the
    // caller adds its root to a hierarchy.
    return ViewDataBinding.<FragmentLinesBinding>inflateInternal(inflater, R.layout.fragment_lines, null, false, component);
  }

  public static FragmentLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base helper's result, so the given view must come from the layout id passed here.
    return (FragmentLinesBinding)bind(component, view, R.layout.fragment_lines);
  }
}
