package com.prilania.live_stream_0915.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.rec_item_luping2 (one recording in the grid). The adapter finds its views by id.
 */
public abstract class RecItemLuping2Binding extends ViewDataBinding {
  protected RecItemLuping2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
