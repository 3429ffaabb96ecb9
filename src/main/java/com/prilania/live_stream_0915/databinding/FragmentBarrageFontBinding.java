/*
 * Exposes four views of the font settings layout: the font picker cell, its name label, the
 * text-size SeekBar and the text colour RecyclerView. The concrete subclass finds them and passes
 * them in through the constructor.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_barrage_font: font cell, text size bar and text colour palette.
 */
public abstract class FragmentBarrageFontBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellFont;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvFontName;

  /**
   * Arguments come in alphabetical order of field name, not layout order, and the subclass must
   * pass them that way.
   */
  protected FragmentBarrageFontBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cellFont, RecyclerView recycler, SeekBar seekBar, TextView tvFontName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellFont = cellFont;
    this.recycler = recycler;
    this.seekBar = seekBar;
    this.tvFontName = tvFontName;
  }
}
