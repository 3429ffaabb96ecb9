// Stand-in for RangeSeekBar (not served): the same listener, with the change call named ILil.
package com.jaygoo.widget;

public interface IL1Iii_2 extends OnRangeChangedListener {
    void ILil(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    @Override
    default void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        ILil(view, leftValue, rightValue, isFromUser);
    }
}
