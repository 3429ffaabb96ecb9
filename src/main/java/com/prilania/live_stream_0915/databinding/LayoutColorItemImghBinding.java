/*
 * Binds the layout_color_item_imgh views: a FrameLayout root and one ColorView found by id.
 * inflate parses the layout detached and passes its root to bind. bind returns the holder, or
 * throws NullPointerException when color_view is absent.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qczs.dkydk.R;
import com.prilania.live_stream_0915.widget.view.ColorView;

public final class LayoutColorItemImghBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorView colorView;

  private LayoutColorItemImghBinding(@NonNull FrameLayout rootView, @NonNull ColorView colorView) {
    this.rootView = rootView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorItemImghBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorItemImghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root even when a parent is given.
    // addView then attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_item_imgh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorItemImghBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_view;
      ColorView colorView = (ColorView) rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root is of another type.
      return new LayoutColorItemImghBinding((FrameLayout) rootView, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
