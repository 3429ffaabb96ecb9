/*
 * Image view that clips its drawing to a rounded rectangle whose four corners can differ. Radii
 * come from styleable attributes at construction or from the setters, and the setters post a
 * redraw. On each draw with a drawable, buildPath recomputes the round-rect path from the current
 * size and radii. The canvas is clipped to that path before AppCompatImageView draws the image.
 */
package com.prilania.live_stream_0915.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.qczs.dkydk.R;

public class RoundedImageView extends AppCompatImageView {


    private float cornerRadius = 0;
    private float topLeftRadius = 0, topRightRadius = 0, bottomLeftRadius = 0, bottomRightRadius = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private BitmapShader shader;
    private boolean isRebuildingShader = false;


    public RoundedImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
            // 索引依次为：统一圆角、左上、右上、左下、右下
            cornerRadius = array.getDimension(R.styleable.RoundedImageView_cornerRadius, 0);
            // Each corner defaults to cornerRadius, so setting only cornerRadius rounds all four
            // corners, and a per-corner attribute overrides its corner.
            topLeftRadius = array.getDimension(R.styleable.RoundedImageView_topLeftRadius, cornerRadius);
            topRightRadius = array.getDimension(R.styleable.RoundedImageView_topRightRadius, cornerRadius);
            bottomLeftRadius = array.getDimension(R.styleable.RoundedImageView_bottomLeftRadius, cornerRadius);
            bottomRightRadius = array.getDimension(R.styleable.RoundedImageView_bottomRightRadius, cornerRadius);
            array.recycle();
        }
        paint.setAntiAlias(true);
    }

    public float[] getCornerRadii() {
        // Returned clockwise from top-left (TL, TR, BR, BL), one value per corner; this matches
        // setCornerRadii's parameter order.
        return new float[]{
                topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius
        };
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable there is nothing to round, so it draws without clipping.
        if (getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        // Rebuilt on every draw, so size changes take effect without a size-change hook.
        buildPath();
        canvas.clipPath(path);
        super.onDraw(canvas);
    }


    private void buildPath() {
        path.reset();
        float w = getWidth();
        float h = getHeight();
        // addRoundRect takes eight values, an x and a y radius per corner clockwise from top-left;
        // both equal here, so each corner is circular.
        float[] radii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        };
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }


    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        this.bottomRightRadius = bottomRight;
        this.bottomLeftRadius = bottomLeft;
        // postInvalidate queues the redraw, so this setter can be called off the main thread.
        postInvalidate();
    }


    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.bottomRightRadius = radius;
        postInvalidate();
    }


    public void setCornerRadiusDp(float radiusDp) {
        // Converts dp to px using the display density; for example 8 dp at density 2.0 becomes 16
        // px.
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                radiusDp,
                getResources().getDisplayMetrics()
        );
        setCornerRadius(px);
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        isRebuildingShader = true;
        // Requests a redraw so the new bitmap is drawn inside the clip.
        postInvalidate();
    }
}
