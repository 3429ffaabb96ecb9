// Stand-in for BlurView (renderer): a FrameLayout that shows its content unblurred; setup calls return this for chaining.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Set up with the root to blur and the algorithm. */
    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        return this;
    }

    /** Set the drawable drawn under the blurred frame. */
    public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    /** Set the blur radius. */
    public BlurView setBlurRadius(float radius) {
        return this;
    }
}
