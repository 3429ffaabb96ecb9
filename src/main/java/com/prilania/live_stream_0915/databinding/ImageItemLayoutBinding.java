/*
 * Binds the image_item_layout views: a CardView root holding a RoundedImageView and an ImageView.
 * inflate parses the layout and delegates to bind, which looks up each required child by id and
 * throws if one is absent.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qczs.dkydk.R;
import com.prilania.live_stream_0915.widget.view.RoundedImageView;

public final class ImageItemLayoutBinding implements ViewBinding {
  /**
   * rootView_ and rootView both end up as the same CardView object; getRoot returns the first, and
   * the second is public.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CardView rootView;

  private ImageItemLayoutBinding(@NonNull CardView rootView_, @NonNull RoundedImageView iv,
      @NonNull ImageView ivSelected, @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.iv = iv;
    this.ivSelected = ivSelected;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout's own root rather than the
    // parent. Attachment follows through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so after a break id names the first missing view, and
    // getResourceName turns that id into the exception message.
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = (RoundedImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a CardView.
      CardView rootView2 = (CardView) rootView;

      return new ImageItemLayoutBinding((CardView) rootView, iv, ivSelected, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
