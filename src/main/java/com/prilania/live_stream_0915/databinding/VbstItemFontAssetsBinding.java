/*
 * Binds a list-item layout whose root is a MaterialCardView holding a RadioButton and a TextView.
 * Both inflate overloads create the layout and pass it to bind, which looks up the two children by
 * id. It returns a binding holding them, or throws if either is absent.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.qczs.dkydk.R;

public final class VbstItemFontAssetsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvFontName;

  private VbstItemFontAssetsBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton radioButton, @NonNull TextView tvFontName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VbstItemFontAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VbstItemFontAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, while attach stays
    // false so the item view itself is returned and handed to bind. With attach set, the parent
    // would come back instead.
    View root = inflater.inflate(R.layout.vbst_item_font_assets, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VbstItemFontAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still naming the view that was not
    // found. Reaching the return means both views exist.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = rootView.findViewById(id);
      if (tvFontName == null) {
        break missingId;
      }

      return new VbstItemFontAssetsBinding((MaterialCardView) rootView, radioButton, tvFontName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
