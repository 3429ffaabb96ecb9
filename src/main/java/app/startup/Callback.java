package app.startup;

import android.content.Context;

/**
 * Told once the posted start-up work has run (see StartupTask).
 */
public interface Callback {
    void onStartupComplete(Context context);
}
