package com.yhao.floatwindow;

import android.view.View;

/**
 * Handle of a built float window.
 */
public abstract class IFloatWindow {
    /**
     * Shows the window (adds it on the first call).
     */
    public abstract void show();

    /**
     * Hides the window.
     */
    public abstract void hide();

    public abstract boolean isShowing();

    public abstract View getView();

    public abstract int getX();

    public abstract int getY();

    public abstract void updateX(int x);

    public abstract void updateY(int y);

    abstract void dismiss();
}
