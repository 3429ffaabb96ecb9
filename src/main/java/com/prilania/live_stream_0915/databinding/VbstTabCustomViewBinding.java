/*
 * Wraps a layout whose only view is a TextView, so the binding holds just that root and exposes it
 * through getRoot. The inflate overloads build the view and hand it to bind.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qczs.dkydk.R;

public final class VbstTabCustomViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private VbstTabCustomViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VbstTabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VbstTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vbst_tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VbstTabCustomViewBinding bind(@NonNull View rootView) {
    // With no children to look up, only a null root is rejected here. A root that is not a
    // TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VbstTabCustomViewBinding((TextView) rootView);
  }
}
