/*
 * Binds the URL-input dialog, a ConstraintLayout root with four children: EditText et_filename,
 * MediumBoldTextView tv_content, and TextViews tv_no and tv_yes. These are the same ids as the
 * create-file dialog without imageView13, but inflated from dialog_url_input. Inflation routes
 * through bind, which verifies every id before building an instance, so all four fields are
 * non-null once construction succeeds.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qczs.dkydk.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class DialogUrlInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFilename;

  @NonNull
  public final MediumBoldTextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogUrlInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFilename,
      @NonNull MediumBoldTextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etFilename = etFilename;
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
  public static DialogUrlInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent; its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrlInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off lets the parent supply layout params while bind
    // still receives the dialog root.
    View root = inflater.inflate(R.layout.dialog_url_input, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrlInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order et_filename, tv_content, tv_no, tv_yes. For example, a layout
    // lacking both tv_no and tv_yes is reported as missing tv_no only.
    missingId: {
      id = R.id.et_filename;
      EditText etFilename = rootView.findViewById(id);
      if (etFilename == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Assigning to a MediumBoldTextView variable casts the result, so a plain TextView under
      // tv_content would throw ClassCastException here.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogUrlInputBinding((ConstraintLayout) rootView, etFilename, tvContent, tvNo,
          tvYes);
    }
    // getResourceName turns the numeric id that failed into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
