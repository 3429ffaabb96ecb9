/*
 * Holds one view and a set of WindowManager layout params. The setters only change the params
 * until show adds the view, after which updateXY pushes position changes to the live window. The
 * added flag keeps addView and removeView from running twice, so show and dismiss can be called
 * repeatedly.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * A float window in its own WindowManager overlay window (TYPE_APPLICATION_OVERLAY, TYPE_PHONE
 * before O). Needs the overlay permission, which the callers check first.
 */
class FloatPhone extends FloatWindowBase {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    private View view;
    private boolean added;

    FloatPhone(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so the keyboard and back key stay with the app below; not touch-modal, so
        // touches outside the view pass through to other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.windowAnimations = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    @Override
    void show() {
        // setView must come before the first show, because addView receives the stored view.
        if (!added) {
            windowManager.addView(view, layoutParams);
            added = true;
        }
    }

    @Override
    void setSize(int width, int height) {
        // Takes effect only before show; later size changes are not pushed to the window manager.
        layoutParams.width = width;
        layoutParams.height = height;
    }

    @Override
    void setGravity(int gravity, int xOffset, int yOffset) {
        layoutParams.gravity = gravity;
        layoutParams.x = xOffset;
        layoutParams.y = yOffset;
    }

    @Override
    void setView(View view) {
        this.view = view;
    }

    @Override
    void dismiss() {
        if (added) {
            windowManager.removeView(view);
            added = false;
        }
    }

    @Override
    void updateXY(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
        // Before show, the new position is only stored and is applied when the view is added.
        if (added) {
            windowManager.updateViewLayout(view, layoutParams);
        }
    }

    @Override
    int getX() {
        return layoutParams.x;
    }

    @Override
    int getY() {
        return layoutParams.y;
    }
}
