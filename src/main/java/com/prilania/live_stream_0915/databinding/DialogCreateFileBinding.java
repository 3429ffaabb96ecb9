/*
 * Binds the create-file dialog: a ConstraintLayout root holding an EditText (et_filename), an
 * ImageView (imageView13), a MediumBoldTextView (tv_content) and two TextViews (tv_no, tv_yes).
 * Callers inflate through either overload or hand an existing view to bind. Each path yields an
 * instance whose five fields are all non-null, or ends in a NullPointerException naming the first
 * missing id.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qczs.dkydk.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class DialogCreateFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFilename;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final MediumBoldTextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private; bind is the only caller, so the non-null guarantee on every field rests on bind's
   * checks.
   */
  private DialogCreateFileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFilename,
      @NonNull ImageView imageView13, @NonNull MediumBoldTextView tvContent, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etFilename = etFilename;
    this.imageView13 = imageView13;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the view handed to bind is always the ConstraintLayout
    // root, never the parent.
    View root = inflater.inflate(R.layout.dialog_create_file, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the fixed order et_filename, imageView13, tv_content, tv_no, tv_yes. If
    // several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.et_filename;
      EditText etFilename = rootView.findViewById(id);
      if (etFilename == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The declared variable type drives findViewById's generic return. A view with this id that
      // is not a MediumBoldTextView fails here with ClassCastException instead of yielding null.
      MediumBoldTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new DialogCreateFileBinding((ConstraintLayout) rootView, etFilename, imageView13,
          tvContent, tvNo, tvYes);
    }
    // Reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
