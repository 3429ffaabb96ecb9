package com.prilania.live_stream_0915.utils;

import android.util.Base64;

/**
 * Standard Base64 with padding and without line breaks.
 */
public class Base64Util {

    public static char[] encode(byte[] data) {
        return encodeToString(data).toCharArray();
    }

    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
