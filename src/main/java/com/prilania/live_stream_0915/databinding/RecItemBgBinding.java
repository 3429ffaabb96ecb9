package com.prilania.live_stream_0915.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rec_item_bg (one background thumbnail). The adapter finds its view by id.
 */
public abstract class RecItemBgBinding extends ViewDataBinding {
  protected RecItemBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
