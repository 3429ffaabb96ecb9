/*
 * Binds the dialog_set layout, a ConstraintLayout root with 29 child views, to typed fields. These
 * are three ColorBarView widgets, three RangeSeekBar widgets, a plain View, three ImageViews and
 * nineteen TextViews. Both inflate overloads pass the inflated root to bind. bind resolves each id
 * in turn, stops at the first one not found and reports it by resource name; when all are found it
 * builds the instance through the private constructor. Because that constructor is private, a
 * caller never holds an instance with a missing view.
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

public final class DialogSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of three ColorBarView fields. Its id cbv_color_pick has no suffix, while the other two
   * ids end in _02 and _03.
   */
  @NonNull
  public final ColorBarView cbvColorPick;

  @NonNull
  public final ColorBarView cbvColorPick02;

  @NonNull
  public final ColorBarView cbvColorPick03;

  @NonNull
  public final TextView da;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView kuai;

  @NonNull
  public final TextView man;

  /**
   * First of three RangeSeekBar fields, bound from sb_01, sb_02 and sb_03. Range and listener
   * behavior belongs to that widget class, not to this binding.
   */
  @NonNull
  public final RangeSeekBar sb01;

  @NonNull
  public final RangeSeekBar sb02;

  @NonNull
  public final RangeSeekBar sb03;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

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

  @NonNull
  public final TextView tvColor02;

  @NonNull
  public final TextView tvColor03;

  /**
   * Declared as ImageView despite the tv prefix. The view under tv_ok in the layout must be an
   * ImageView, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvOk;

  /**
   * Typed as plain View, so whatever widget class sits under view_bg binds without a cast failure.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView xiao;

  /**
   * Takes the root and all 29 children by position. Many parameters share the TextView type, so
   * swapping two arguments or assignments would still compile and would put one view in another's
   * field.
   */
  private DialogSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorBarView cbvColorPick, @NonNull ColorBarView cbvColorPick02,
      @NonNull ColorBarView cbvColorPick03, @NonNull TextView da, @NonNull ImageView ivFinish,
      @NonNull ImageView ivSwitch, @NonNull TextView kuai, @NonNull TextView man,
      @NonNull RangeSeekBar sb01, @NonNull RangeSeekBar sb02, @NonNull RangeSeekBar sb03,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tvColor01, @NonNull TextView tvColor02, @NonNull TextView tvColor03,
      @NonNull ImageView tvOk, @NonNull View viewBg, @NonNull TextView xiao) {
    this.rootView = rootView;
    this.cbvColorPick = cbvColorPick;
    this.cbvColorPick02 = cbvColorPick02;
    this.cbvColorPick03 = cbvColorPick03;
    this.da = da;
    this.ivFinish = ivFinish;
    this.ivSwitch = ivSwitch;
    this.kuai = kuai;
    this.man = man;
    this.sb01 = sb01;
    this.sb02 = sb02;
    this.sb03 = sb03;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvColor01 = tvColor01;
    this.tvColor02 = tvColor02;
    this.tvColor03 = tvColor03;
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
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens below, so bind receives
    // the dialog root itself.
    View root = inflater.inflate(R.layout.dialog_set, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the lexicographic order of the id names. That is why textView8 and textView9
    // come after textView16: comparing character by character, '1' sorts before '8'. When several
    // views are missing, the one reported is the first in this order, not the first in the layout.
    missingId: {
      id = R.id.cbv_color_pick;
      // Each lookup searches the whole tree under rootView. The generic result is cast to the
      // variable's type, so a wrong widget class raises ClassCastException rather than triggering
      // the break.
      ColorBarView cbvColorPick = rootView.findViewById(id);
      if (cbvColorPick == null) {
        break missingId;
      }

      id = R.id.cbv_color_pick_02;
      ColorBarView cbvColorPick02 = rootView.findViewById(id);
      if (cbvColorPick02 == null) {
        break missingId;
      }

      id = R.id.cbv_color_pick_03;
      ColorBarView cbvColorPick03 = rootView.findViewById(id);
      if (cbvColorPick03 == null) {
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

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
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

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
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

      id = R.id.tv_color_02;
      TextView tvColor02 = rootView.findViewById(id);
      if (tvColor02 == null) {
        break missingId;
      }

      id = R.id.tv_color_03;
      TextView tvColor03 = rootView.findViewById(id);
      if (tvColor03 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // The ImageView type here must agree with the field and constructor parameter; changing one
      // without the others breaks compilation or the cast.
      ImageView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast is needed beyond View, so this lookup fails only when view_bg is absent.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.xiao;
      TextView xiao = rootView.findViewById(id);
      if (xiao == null) {
        break missingId;
      }

      // The argument order mirrors the constructor signature exactly. Adding a view to the layout
      // means adding it to the field list, the constructor, a lookup block and this call together.
      return new DialogSetBinding((ConstraintLayout) rootView, cbvColorPick, cbvColorPick02,
          cbvColorPick03, da, ivFinish, ivSwitch, kuai, man, sb01, sb02, sb03, textView10,
          textView11, textView12, textView13, textView14, textView15, textView16, textView8,
          textView9, tv01, tv02, tv03, tvColor01, tvColor02, tvColor03, tvOk, viewBg, xiao);
    }
    // id still holds the last id assigned before the break, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
