package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_barrage_set: colour swatches, custom colour buttons, size and speed bars.
 */
public abstract class FragmentBarrageSetBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarFontSize;

  @NonNull
  public final SeekBar seekBarSpeed;

  /**
   * The last value given to setOnClickListener; the binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentBarrageSetBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBarFontSize, SeekBar seekBarSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarFontSize = seekBarFontSize;
    this.seekBarSpeed = seekBarSpeed;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
