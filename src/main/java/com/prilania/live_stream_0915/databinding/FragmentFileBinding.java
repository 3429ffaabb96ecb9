/*
 * Exposes the folder list RecyclerView and the TextView shown when it is empty; the concrete
 * subclass finds both and passes them in.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.fragment_file: the folder list and its empty notice.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDataEmpty;

  /**
   * Views arrive in alphabetical field order, recycler before tvDataEmpty.
   */
  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvDataEmpty = tvDataEmpty;
  }
}
