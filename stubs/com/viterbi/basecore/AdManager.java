// Stand-in for the maker's ad/splash service (com.viterbi.basecore, not served). Shows no ad: the
// pre-splash check and the splash call their callback once, posted to the main
// looper; isSplashShowing() answers false; the page and banner ads do nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isSplashShowing() {
        return false;
    }

    public void checkBeforeSplash(Activity activity, String channelType, final CheckCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }

    public void showSplash(Activity activity, ViewGroup container, final SplashCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }

    public void showPageAd(Activity activity) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public interface SplashCallback {
        void onFinish();
    }

    public interface CheckCallback {
        void onFinish();
    }
}
