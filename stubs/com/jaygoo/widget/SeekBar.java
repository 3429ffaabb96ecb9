// Stand-in for RangeSeekBar (not served): one thumb of the bar, holding its value.
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    /** The thumb's current value. */
    public float getProgress() {
        return progress;
    }
}
