// Stand-in for the maker's ad service (com.viterbi.basecore, not served): CoreManager.
// Shows no ads; runAfterCheck lets the action go on at once.
package com.viterbi.basecore;

import android.app.Activity;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void register(Activity activity) {
    }

    public void runAfterCheck(Activity activity, OnContinueListener listener) {
        listener.onContinue();
    }

    public interface OnContinueListener {
        void onContinue();
    }
}
