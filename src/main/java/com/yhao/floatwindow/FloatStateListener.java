package com.yhao.floatwindow;

/**
 * Told by FloatLifecycleReceiver when the window should show, hide, or the app went to the
 * background.
 */
interface FloatStateListener {
    void onShow();

    void onHide();

    void onBackground();
}
