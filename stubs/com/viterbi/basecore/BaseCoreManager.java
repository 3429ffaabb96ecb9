// Stand-in for the maker's ad service (com.viterbi.basecore, not served): BaseCoreManager.
// Shows no ads; every call does nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showInPageContainer(Activity activity, ViewGroup container) {
    }

    public void showOnResume(Activity activity, String key) {
    }
}
