// Stand-in for the ByteDance SDK logger (not served): logs a Throwable.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class pl {

    public static void xj(Throwable t) {
        Log.w("pl", t);
    }
}
