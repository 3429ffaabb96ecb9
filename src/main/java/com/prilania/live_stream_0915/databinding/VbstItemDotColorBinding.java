package com.prilania.live_stream_0915.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.vbst_item_dot_color (one palette dot). The adapter finds its view by id.
 */
public abstract class VbstItemDotColorBinding extends ViewDataBinding {
  protected VbstItemDotColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
