package com.yhao.floatwindow;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Float windows kept by tag. Build one with with(context)...build(), then reach it with get(tag).
 */
public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static Map<String, IFloatWindow> floatWindowMap;

    private FloatWindow() {
    }

    /**
     * The window built under this tag, or null.
     */
    public static IFloatWindow get(String tag) {
        return floatWindowMap == null ? null : floatWindowMap.get(tag);
    }

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static void destroy(String tag) {
        if (floatWindowMap == null || !floatWindowMap.containsKey(tag)) {
            return;
        }
        floatWindowMap.get(tag).dismiss();
        floatWindowMap.remove(tag);
    }

    public static class B {
        Context applicationContext;
        View view;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int gravity = Gravity.TOP | Gravity.START;
        int xOffset;
        int yOffset;
        boolean show = true;
        Class[] activities;
        boolean desktopShow;
        String tag = DEFAULT_TAG;

        private B(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Width in px.
         */
        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Height in px.
         */
        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * x in px from the left.
         */
        public B setX(int x) {
            this.xOffset = x;
            return this;
        }

        /**
         * y as a ratio of the screen width (Screen.width) or height (Screen.height).
         */
        public B setY(int screenType, float ratio) {
            DisplayMetrics dm = applicationContext.getResources().getDisplayMetrics();
            this.yOffset = (int) ((screenType == Screen.width ? dm.widthPixels : dm.heightPixels) * ratio);
            return this;
        }

        /**
         * show true: shown only in these activities (and their subclasses); false: shown in every
         * activity but these.
         */
        public B setFilter(boolean show, Class... activities) {
            this.show = show;
            this.activities = activities;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Whether the window stays on screen when the app goes to the background.
         */
        public B setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        /**
         * Creates the window and keeps it under its tag; it appears on the first show.
         */
        public void build() {
            if (floatWindowMap == null) {
                floatWindowMap = new HashMap<>();
            }
            if (floatWindowMap.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            IFloatWindow floatWindow = new IFloatWindowImpl(this);
            floatWindowMap.put(tag, floatWindow);
        }
    }
}
