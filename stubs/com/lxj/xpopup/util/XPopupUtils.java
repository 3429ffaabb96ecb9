// Stand-in for XPopup (not served): screen-size helper.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** The app's window height in px. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
