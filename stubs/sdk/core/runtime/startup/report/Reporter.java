// Stand-in for the start-up SDK's debug reporter (not served): logs a one-line start-up summary and keeps the last one.
package sdk.core.runtime.startup.report;

import android.content.Context;
import android.util.Log;

import sdk.core.runtime.startup.component.ComponentRegistry;
import sdk.core.runtime.startup.init.InitManager;

public final class Reporter {
    private static String lastReport;

    private final Context context;

    private Reporter(Context context) {
        this.context = context;
    }

    public static Reporter forContext(Context context) {
        return new Reporter(context);
    }

    public void report() {
        String text = "package=" + context.getPackageName()
                + " initialized=" + InitManager.getInstance().isInitialized()
                + " components=" + ComponentRegistry.getInstance().getComponents().size()
                + " events=" + ComponentRegistry.getTrackedEvents().size();
        Log.i("Reporter", text);
        synchronized (Reporter.class) {
            lastReport = text;
        }
    }

    public static synchronized String getLastReport() {
        return lastReport;
    }
}
