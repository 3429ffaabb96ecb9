/*
 * Base binding for the rec_item_lj layout; it declares no view fields or variables, so callers
 * reach only its root through the inherited getRoot.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rec_item_lj, which has no bound views.
 */
public abstract class RecItemLjBinding extends ViewDataBinding {
  protected RecItemLjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
