package app.startup;

import android.content.Context;

/**
 * The app's own part of start-up, run on the main thread after InitManager: tells every callback
 * added so far that start-up is complete.
 */
public final class StartupTask {
    private StartupTask() {
    }

    public static void execute(Context context) {
        for (Callback callback : ConfigManager.getInstance().getCallbacks()) {
            callback.onStartupComplete(context);
        }
    }
}
