// Stand-in for the maker's ad service (com.viterbi.basecore, not served): CoreSettings.
// Keeps the personalised-ads switch in SharedPreferences (on until turned off).
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class CoreSettings {
    private static final CoreSettings INSTANCE = new CoreSettings();
    private static final String KEY_PERSONALIZED = "personalized_enabled";

    public static CoreSettings getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("core_settings", Context.MODE_PRIVATE);
    }

    public boolean isPersonalizedEnabled(Context context) {
        return prefs(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    public void onPageResume(Activity activity, CorePages page) {
    }
}
