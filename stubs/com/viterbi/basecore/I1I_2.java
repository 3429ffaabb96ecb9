// Stand-in for the maker's ad/splash service (com.viterbi.basecore, not served). Shows no ad: the
// pre-splash check (Ilil) and the splash (iIi1) call their callback once, posted to the main
// looper; I11li1() ("is a splash ad showing") answers false; the page and banner ads do nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class I1I_2 {
    private static final I1I_2 INSTANCE = new I1I_2();

    public static I1I_2 I丨L() {
        return INSTANCE;
    }

    public boolean I11li1() {
        return false;
    }

    public void Ilil(Activity activity, String channelType, final u4e28il callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.IL1Iii();
            }
        });
    }

    public void iIi1(Activity activity, ViewGroup container, final Lu4e281u4e281u4e28I callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.IL1Iii();
            }
        });
    }

    public void ILL(Activity activity) {
    }

    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public interface u4e28il {
        void IL1Iii();
    }
}
