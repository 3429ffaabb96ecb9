package com.yhao.floatwindow;

import android.view.View;

/**
 * The view holder behind a float window: a real overlay window or a toast window.
 */
abstract class FloatWindowBase {

    /**
     * Puts the view on screen (called once).
     */
    abstract void show();

    abstract void setSize(int width, int height);

    abstract void setGravity(int gravity, int xOffset, int yOffset);

    abstract void setView(View view);

    void dismiss() {
    }

    void updateXY(int x, int y) {
    }

    int getX() {
        return 0;
    }

    int getY() {
        return 0;
    }
}
