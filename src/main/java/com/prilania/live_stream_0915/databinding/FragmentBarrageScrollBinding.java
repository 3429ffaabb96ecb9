/*
 * Exposes the five controls of the scroll and flash settings layout: a Switch plus speed SeekBar
 * for scrolling, and a Switch plus frequency and deep SeekBars for flashing. The concrete subclass
 * finds them and passes them in.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_barrage_scroll: scroll and flash switches with their bars.
 */
public abstract class FragmentBarrageScrollBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar deepSeekBar;

  @NonNull
  public final Switch flashSwitch;

  @NonNull
  public final SeekBar frequencySeekBar;

  @NonNull
  public final Switch scrollSwitch;

  @NonNull
  public final SeekBar speedSeekBar;

  /**
   * Parameters are in alphabetical field order, deep first and speed last, and the subclass must
   * supply them in exactly that order.
   */
  protected FragmentBarrageScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar deepSeekBar, Switch flashSwitch, SeekBar frequencySeekBar, Switch scrollSwitch, SeekBar speedSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deepSeekBar = deepSeekBar;
    this.flashSwitch = flashSwitch;
    this.frequencySeekBar = frequencySeekBar;
    this.scrollSwitch = scrollSwitch;
    this.speedSeekBar = speedSeekBar;
  }
}
