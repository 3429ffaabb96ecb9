/*
 * Draws a rounded gradient bar through eight fixed colours with a round thumb, and maps between a
 * thumb position (a 0..1 fraction along the bar) and an RGB colour. A touch sets the fraction,
 * samples colorAt for the colour, redraws and notifies the listener; setCurrentColor goes the
 * other way by searching bar positions for the nearest colour, without notifying. onSizeChanged
 * must run before drawing or touching, because it sizes barRect and builds the gradient shader
 * that both paths depend on.
 */
package com.prilania.live_stream_0915.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A horizontal colour bar (black, the hues, white). Dragging along it picks the colour under the
 * thumb and reports it to the listener.
 */
public class ColorBarView extends View {
    /**
     * colorAt blends evenly between neighbours, and LinearGradient with null positions spaces the
     * colours evenly too, so the drawn bar and the sampled colours agree.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    /**
     * Thumb position as a fraction of barRect's width, kept within 0..1.
     */
    private float fraction = 0f;
    private int currentColor = Color.BLACK;
    private OnColorChangeListener listener;

    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }

    public ColorBarView(Context context) {
        this(context, null);
    }

    public ColorBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setColor(Color.WHITE);
        thumbStrokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangerListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the thumb to the bar position whose colour is nearest to the given one.
     */
    public void setCurrentColor(int color) {
        // The stored colour is the one passed in, not the sampled bar colour, so the thumb fill
        // can differ slightly from the bar beneath it.
        currentColor = color;
        float best = 0f;
        long bestDistance = Long.MAX_VALUE;
        // Scans 701 evenly spaced positions by squared RGB distance, ignoring alpha; because of
        // the strict less-than, ties go to the leftmost position.
        for (int i = 0; i <= 700; i++) {
            float f = i / 700f;
            int c = colorAt(f);
            long dr = Color.red(c) - Color.red(color);
            long dg = Color.green(c) - Color.green(color);
            long db = Color.blue(c) - Color.blue(color);
            long d = dr * dr + dg * dg + db * db;
            if (d < bestDistance) {
                bestDistance = d;
                best = f;
            }
        }
        fraction = best;
        invalidate();
    }

    private static int colorAt(float f) {
        // Clamping the ends keeps i + 1 below within the array.
        if (f <= 0f) {
            return COLORS[0];
        }
        if (f >= 1f) {
            return COLORS[COLORS.length - 1];
        }
        // Scales f to a segment index plus a 0..1 blend, e.g. f = 0.5 with 8 colours gives p =
        // 3.5, halfway from GREEN to CYAN, which is rgb(0, 255, 128).
        float p = f * (COLORS.length - 1);
        int i = (int) p;
        float t = p - i;
        int c0 = COLORS[i];
        int c1 = COLORS[i + 1];
        return Color.rgb(
                Math.round(Color.red(c0) + (Color.red(c1) - Color.red(c0)) * t),
                Math.round(Color.green(c0) + (Color.green(c1) - Color.green(c0)) * t),
                Math.round(Color.blue(c0) + (Color.blue(c1) - Color.blue(c0)) * t));
    }

    private float thumbRadius() {
        return getHeight() / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float r = h / 2f;
        // The bar is inset by the thumb radius (half the height) on each side so the thumb never
        // draws past the view edge, and it fills the middle half of the height.
        barRect.set(r, h / 4f, w - r, h * 3 / 4f);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float corner = barRect.height() / 2f;
        canvas.drawRoundRect(barRect, corner, corner, barPaint);
        // Shrinking by the stroke width keeps the ring inside the view's height.
        float r = thumbRadius() - thumbStrokePaint.getStrokeWidth();
        float cx = barRect.left + fraction * barRect.width();
        float cy = getHeight() / 2f;
        thumbPaint.setColor(currentColor);
        canvas.drawCircle(cx, cy, r, thumbPaint);
        canvas.drawCircle(cx, cy, r, thumbStrokePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag; DOWN then falls through to
                // the same handling as MOVE and UP.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Before layout the bar has no width, and dividing by it would give NaN or
                // infinity.
                if (barRect.width() <= 0) {
                    return true;
                }
                // e.g. a touch a quarter of the way along the bar gives 0.25; touches past either
                // end clamp to 0 or 1.
                fraction = Math.max(0f, Math.min(1f, (event.getX() - barRect.left) / barRect.width()));
                currentColor = colorAt(fraction);
                invalidate();
                if (listener != null) {
                    listener.onColorChanged(currentColor);
                }
                return true;
        }
        // Other actions, such as CANCEL, go to the default View handling.
        return super.onTouchEvent(event);
    }
}
