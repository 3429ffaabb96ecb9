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
    public BlurView ILil(ViewGroup rootView, Lu4e281u4e281u4e28I algorithm) {
        return this;
    }

    /** Set the drawable drawn under the blurred frame. */
    public BlurView ILil(Drawable frameClearDrawable) {
        return this;
    }

    /** Set the blur radius. */
    public BlurView I丨L(float radius) {
        return this;
    }
}
