// Stand-in for BlurView (renderer): the blur algorithm object; it blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class Lu4e281u4e281u4e28I {

    public Lu4e281u4e281u4e28I(Context context) {
    }
}
