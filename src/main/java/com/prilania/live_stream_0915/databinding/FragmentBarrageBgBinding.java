/*
 * Exposes the palette RecyclerView of the background-colour layout; the concrete subclass finds
 * the view and passes it up through the constructor.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_barrage_bg: the background colour palette.
 */
public abstract class FragmentBarrageBgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The concrete subclass shown passes 0 for _localFieldCount.
   */
  protected FragmentBarrageBgBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
