/*
 * Draws a filled circle in the set colour, centred and fitted to the smaller side. When it is
 * selected, the fill shrinks and a coloured ring is drawn around it; when unselected, only a white
 * swatch gets a light grey ring.
 */
package com.prilania.live_stream_0915.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A round colour swatch; the selected one gets a ring around it.
 */
public class ColorView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private boolean selected;

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setColorState(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = ringPaint.getStrokeWidth();
        // Leaves room for the ring's stroke so the ring is not clipped at the view edge.
        float radius = Math.min(cx, cy) - stroke;
        fillPaint.setColor(color);
        // The selected fill shrinks by two stroke widths, leaving a gap between the fill and the
        // ring.
        canvas.drawCircle(cx, cy, selected ? radius - 2 * stroke : radius, fillPaint);
        // 浅色块加一圈灰边, 以便在白底上可见
        ringPaint.setColor(selected ? Color.parseColor("#FC5C8A") : Color.parseColor("#DDDDDD"));
        // When unselected, only an exact opaque white gets the grey ring; other light colours are
        // drawn without one.
        if (selected || color == Color.WHITE) {
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
    }
}
