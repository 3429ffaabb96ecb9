/*
 * Declares the data-binding base for a window layout: fourteen view references, set once in the
 * protected constructor and never changed. Its static methods inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component. All paths therefore reach inflateInternal or bind with the
 * same view_window layout id.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qczs.dkydk.R;

public abstract class ViewWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cicleView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it will track. The
   * view arguments are stored without null checks, so the caller must supply every view.
   */
  protected ViewWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cicleView, ConstraintLayout con, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ImageView iv01, ImageView iv03, ImageView iv04,
      ImageView iv05, LinearLayout ll, ScrollView scrollView, TextView textView7, TextView tvMsg,
      View vBottom, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleView = cicleView;
    this.con = con;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.iv01 = iv01;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.ll = ll;
    this.scrollView = scrollView;
    this.textView7 = textView7;
    this.tvMsg = tvMsg;
    this.vBottom = vBottom;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves root null and attach false, so the result is a standalone view tree not yet placed in
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the shared inflate routine which layout to inflate and bind. The
    // explicit type argument gives the result this binding's type.
    return ViewDataBinding.<ViewWindowBinding>inflateInternal(inflater, R.layout.view_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWindowBinding>inflateInternal(inflater, R.layout.view_window, null, false, component);
  }

  public static ViewWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind is cast, so the view must be the root of this layout for the
    // cast to hold.
    return (ViewWindowBinding)bind(component, view, R.layout.view_window);
  }
}
