// Stand-in for RangeSeekBar (not served): listener for a bar's value changes and its touch start/stop.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** The user lifted the finger: the value is final. */
    void IL1Iii(RangeSeekBar view, boolean isLeft);

    /** The user put the finger down on the bar. */
    void I1I(RangeSeekBar view, boolean isLeft);

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
