// Stand-in for RangeSeekBar (not served): listener for a bar's value changes and its touch start/stop.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** The user lifted the finger: the value is final. */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);

    /** The user put the finger down on the bar. */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
