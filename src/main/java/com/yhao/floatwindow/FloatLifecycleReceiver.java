/*
 * Tracks the whole app's activity lifecycle and the system-dialog-close broadcast to tell a
 * FloatStateListener when the float window should show, hide or go to the background. The
 * constructor registers both and casts the context to Application, so it must receive the
 * application context. On each resume the activity filter chooses onShow or onHide. Resume and
 * start counters detect when no activity is still in front and report onBackground. showCount and
 * callback are static and shared by every instance: each instance adds one to showCount, and
 * resumes count it down until the callback fires.
 */
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

class FloatLifecycleReceiver extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {
    private boolean whitelistMode;  //白名单模式
    private int resumedCount;   //进入前台count
    private int startedCount;   //可见count
    private boolean isHidden;
    private Class[] activities;
    private FloatStateListener listener;
    private Handler handler;
    private static int showCount;

    private static FloatCallback callback;

    FloatLifecycleReceiver(Context context, boolean whitelistMode, Class[] activities, FloatStateListener listener) {
        this.whitelistMode = whitelistMode;
        this.activities = activities;
        // Counts constructed receivers; onActivityResumed counts it down to decide when the
        // callback fires.
        showCount++;
        this.listener = listener;
        handler = new Handler();
        Application application = (Application) context;
        application.registerActivityLifecycleCallbacks(this);
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public static void setCallback(FloatCallback callback) {
        FloatLifecycleReceiver.callback = callback;
    }

    private boolean isTargetActivity(Activity activity) {
        // A null list matches every activity; a listed activity returns whitelistMode and an
        // unlisted one its inverse. In whitelist mode with [A], A shows and B hides; in blacklist
        // mode it is the reverse. isInstance also matches subclasses.
        if (activities == null) return true;
        for (Class c : activities) {
            if (c.isInstance(activity)) {
                return whitelistMode;
            }
        }
        return !whitelistMode;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // While a callback is set, each resume lowers showCount; at zero it fires once and is
        // cleared. With two receivers, the second resume triggers it.
        if (callback != null) {
            showCount--;
            if (showCount == 0) {
                callback.onResumed();
                callback = null;
            }
        }
        resumedCount++;
        if (isTargetActivity(activity)) {
            listener.onShow();
        } else {
            listener.onHide();
        }
        if (isHidden) {
            isHidden = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        //延迟后再检查是否已没有处于前台的Activity
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resumedCount == 0) {
                    isHidden = true;
                    listener.onBackground();
                }
            }
        }, 300);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        //应用进入后台
        if (startedCount == 0) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            //按下Home键时隐藏悬浮窗
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                // Only the "homekey" reason sends the window to the background; other reasons are
                // ignored.
                if ("homekey".equals(reason)) {
                    listener.onBackground();
                }
            }
        }
    }

}
