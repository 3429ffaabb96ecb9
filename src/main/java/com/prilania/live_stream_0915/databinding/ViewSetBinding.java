/*
 * Binds a settings-style layout with a ConstraintLayout root, holding a color bar, three
 * RangeSeekBar sliders, several TextViews and ImageViews, and one plain View. The inflate
 * overloads create the layout and pass its root to bind. bind resolves every child by id in a
 * fixed order and builds the binding only when all are present. Otherwise it throws naming the
 * first id it could not find. Callers reach the views through the public final fields, which never
 * change after construction.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.qczs.dkydk.R;
import com.prilania.live_stream_0915.widget.view.ColorBarView;

public final class ViewSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorBarView cbvColorPick;

  @NonNull
  public final TextView da;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView kuai;

  @NonNull
  public final TextView man;

  @NonNull
  public final RangeSeekBar sb01;

  @NonNull
  public final RangeSeekBar sb02;

  @NonNull
  public final RangeSeekBar sb03;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvColor01;

  /**
   * Despite its prefix, this field holds an ImageView, matching the type bind looks it up as.
   */
  @NonNull
  public final ImageView tvOk;

  /**
   * Typed as a plain View, so any widget carrying this id is accepted by bind.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView xiao;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ViewSetBinding(@NonNull ConstraintLayout rootView, @NonNull ColorBarView cbvColorPick,
      @NonNull TextView da, @NonNull ImageView ivFinish, @NonNull TextView kuai,
      @NonNull TextView man, @NonNull RangeSeekBar sb01, @NonNull RangeSeekBar sb02,
      @NonNull RangeSeekBar sb03, @NonNull TextView textView10, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tvColor01, @NonNull ImageView tvOk, @NonNull View viewBg,
      @NonNull TextView xiao) {
    this.rootView = rootView;
    this.cbvColorPick = cbvColorPick;
    this.da = da;
    this.ivFinish = ivFinish;
    this.kuai = kuai;
    this.man = man;
    this.sb01 = sb01;
    this.sb02 = sb02;
    this.sb03 = sb03;
    this.textView10 = textView10;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvColor01 = tvColor01;
    this.tvOk = tvOk;
    this.viewBg = viewBg;
    this.xiao = xiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params and attach stays false, so root is the inflated
    // ConstraintLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.view_set, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Lookups stop at the first miss. For example, if both da and xiao are absent, only da is
    // reported, because its lookup comes earlier.
    missingId: {
      id = R.id.cbv_color_pick;
      // findViewById searches the whole subtree, including the root itself, so these views may sit
      // at any depth under it.
      ColorBarView cbvColorPick = rootView.findViewById(id);
      if (cbvColorPick == null) {
        break missingId;
      }

      id = R.id.da;
      TextView da = rootView.findViewById(id);
      if (da == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.kuai;
      TextView kuai = rootView.findViewById(id);
      if (kuai == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.sb_01;
      RangeSeekBar sb01 = rootView.findViewById(id);
      if (sb01 == null) {
        break missingId;
      }

      id = R.id.sb_02;
      RangeSeekBar sb02 = rootView.findViewById(id);
      if (sb02 == null) {
        break missingId;
      }

      id = R.id.sb_03;
      RangeSeekBar sb03 = rootView.findViewById(id);
      if (sb03 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_color_01;
      TextView tvColor01 = rootView.findViewById(id);
      if (tvColor01 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ImageView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.xiao;
      TextView xiao = rootView.findViewById(id);
      if (xiao == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type raises ClassCastException
      // even when every child was found.
      return new ViewSetBinding((ConstraintLayout) rootView, cbvColorPick, da, ivFinish, kuai, man,
          sb01, sb02, sb03, textView10, textView15, textView16, textView8, textView9, tv01, tv02,
          tv03, tvColor01, tvOk, viewBg, xiao);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
