// Stand-in for RangeSeekBar (not served): a single-thumb bar over [min, max]; the user drags it, the code sets/reads it, the listener hears changes.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's bar, which reads its mode, range and look from rsb_ XML attributes and can
 * show two thumbs, this stub reads no custom attributes and has one thumb. It draws a fixed
 * light-grey track and a blue thumb, with a default height of 24dp.
 */
public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0;
    private float max = 100;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the range and clamps the value into it. */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(leftSeekBar.progress, false);
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void setValue(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, max, fromUser);
        }
    }

    private float radius() {
        return Math.max(1, getHeight() / 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float w = getWidth() - 2 * r;
        float x = r + (max > min ? (leftSeekBar.progress - min) / (max - min) * w : 0);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(r / 3);
        canvas.drawLine(r, r, r + w, r, paint);
        paint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        canvas.drawLine(r, r, x, r, paint);
        canvas.drawCircle(x, r, r * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float r = radius();
        float w = Math.max(1, getWidth() - 2 * r);
        float value = min + (event.getX() - r) / w * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setValue(value, true);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
