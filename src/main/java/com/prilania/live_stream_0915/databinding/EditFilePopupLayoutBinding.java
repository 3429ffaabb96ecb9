/*
 * Binds the edit-file popup, whose root is a MaterialCardView holding three TextViews under
 * tv_delete, tv_edit and tv_share. Inflation and binding of an existing view both end in bind,
 * which looks up each id in turn and builds the instance only when all three are found. Otherwise
 * it throws, naming the first missing one.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.qczs.dkydk.R;

public final class EditFilePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; every instance comes from bind, so all three text fields are known to be non-null.
   */
  private EditFilePopupLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFilePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFilePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the card's layout params only; adding it is handled next, so bind always
    // gets the card and not the parent.
    View root = inflater.inflate(R.layout.edit_file_popup_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFilePopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is tv_delete, tv_edit, tv_share. If tv_edit and tv_share are both absent, the
    // message names tv_edit, since id holds it at the first break.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a MaterialCardView.
      return new EditFilePopupLayoutBinding((MaterialCardView) rootView, tvDelete, tvEdit, tvShare);
    }
    // The id left at the break is turned into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
