// Stand-in for the start-up SDK's main-thread handler (not served): posts work to the main looper.
package sdk.core.runtime.startup.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    private static final MainThreadHandler INSTANCE = new MainThreadHandler();

    private MainThreadHandler() {
    }

    public static MainThreadHandler getInstance() {
        return INSTANCE;
    }

    public boolean post(Runnable runnable) {
        return new Handler(Looper.getMainLooper()).post(runnable);
    }
}
