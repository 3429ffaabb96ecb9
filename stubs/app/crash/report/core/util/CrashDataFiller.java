// Stand-in for the crash-report SDK's data filler (not served): copies the context info into the crash context's extras (keys already there win) and, for an ANR, adds the main thread's stack.
package app.crash.report.core.util;

import android.os.Looper;

import app.crash.report.core.model.ContextInfo;
import app.crash.report.core.model.CrashContext;
import app.startup.CrashType;

import java.util.Arrays;
import java.util.Map;

public final class CrashDataFiller {
    private CrashDataFiller() {
    }

    public static void fill(CrashContext crashContext, ContextInfo info, CrashType crashType) {
        Map<String, String> extras = crashContext.getExtras();
        extras.putIfAbsent("package_name", info.getPackageName());
        for (Map<String, String> part : Arrays.asList(info.getAppInfo(), info.getRuntimeState(), info.getSystemInfo())) {
            for (Map.Entry<String, String> e : part.entrySet()) {
                extras.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        if (crashType == CrashType.ANR) {
            StringBuilder stack = new StringBuilder();
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                stack.append(element).append('\n');
            }
            crashContext.putExtra("main_thread_stack", stack.toString());
        }
    }
}
