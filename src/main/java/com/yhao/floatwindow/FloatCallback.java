package com.yhao.floatwindow;

/**
 * Called once when an activity resumes after every float window was created (e.g. on returning from
 * the overlay permission page).
 */
interface FloatCallback {
    void onResumed();
}
