// Stand-in for the start-up SDK's init manager (not served): records that the SDK was initialised and with which context.
package sdk.core.runtime.startup.init;

import android.content.Context;

public final class InitManager {
    private static final InitManager INSTANCE = new InitManager();

    private Context context;

    private InitManager() {
    }

    public static InitManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        this.context = context;
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }

    public synchronized Context getContext() {
        return context;
    }
}
