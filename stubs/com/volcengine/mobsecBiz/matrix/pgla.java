// Stand-in for the Volcengine string decoder (not served): decodes nothing and returns the String it is given, never null.
package com.volcengine.mobsecBiz.matrix;

public class pgla {

    public static Object a(int id, int flags, long key, String text, byte[] data) {
        return text == null ? "" : text;
    }
}
