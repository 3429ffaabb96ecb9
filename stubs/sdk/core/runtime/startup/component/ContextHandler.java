// Stand-in for the start-up SDK's context component (not served): holds the application context for the registry.
package sdk.core.runtime.startup.component;

import android.content.Context;

public class ContextHandler {
    private final Context context;

    public ContextHandler(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
