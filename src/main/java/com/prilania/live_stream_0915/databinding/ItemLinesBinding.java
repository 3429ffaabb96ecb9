/*
 * Binds the item_lines views: a ConstraintLayout root, a LinearLayout conCreate, four ImageViews
 * and two text views, one of them a MediumBoldTextView. Its view set matches FragmentLinesBinding
 * without conWarn, recycler and relativeLayout, and adds ivShowDialog and tvTime. It uses plain
 * view binding and holds no listener variable. inflate parses the layout detached and hands the
 * root to bind, which either returns the holder or throws for the first missing id.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qczs.dkydk.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conCreate;

  @NonNull
  public final ImageView icTc01;

  @NonNull
  public final ImageView icTc02;

  @NonNull
  public final ImageView icTc03;

  @NonNull
  public final ImageView ivShowDialog;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemLinesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout conCreate,
      @NonNull ImageView icTc01, @NonNull ImageView icTc02, @NonNull ImageView icTc03,
      @NonNull ImageView ivShowDialog, @NonNull TextView tvContext,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.conCreate = conCreate;
    this.icTc01 = icTc01;
    this.icTc02 = icTc02;
    this.icTc03 = icTc03;
    this.ivShowDialog = ivShowDialog;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor; the eight child fields are final and fixed at
    // bind time.
    return rootView;
  }

  @NonNull
  public static ItemLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the item root, then optionally adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinesBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and the first null breaks out with id still set to the
    // missing view's id.
    missingId: {
      id = R.id.con_create;
      LinearLayout conCreate = (LinearLayout) rootView.findViewById(id);
      if (conCreate == null) {
        break missingId;
      }

      id = R.id.ic_tc_01;
      ImageView icTc01 = (ImageView) rootView.findViewById(id);
      if (icTc01 == null) {
        break missingId;
      }

      id = R.id.ic_tc_02;
      ImageView icTc02 = (ImageView) rootView.findViewById(id);
      if (icTc02 == null) {
        break missingId;
      }

      id = R.id.ic_tc_03;
      ImageView icTc03 = (ImageView) rootView.findViewById(id);
      if (icTc03 == null) {
        break missingId;
      }

      id = R.id.iv_show_dialog;
      ImageView ivShowDialog = (ImageView) rootView.findViewById(id);
      if (ivShowDialog == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The cast throws ClassCastException if the view with tv_name has another type; an absent
      // view is reported below as a NullPointerException instead.
      MediumBoldTextView tvName = (MediumBoldTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLinesBinding((ConstraintLayout) rootView, conCreate, icTc01, icTc02, icTc03,
          ivShowDialog, tvContext, tvName, tvTime);
    }
    // Builds the message from the resource name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
