// Stand-in for the crash-report SDK entry (not served): a config whose app info the app fills in, and a runtime that reads the JVM's memory and thread state.
package app.crash.report.core;

import java.util.HashMap;
import java.util.Map;

public final class CrashSdk {
    private static final Config config = new Config();
    private static final Runtime runtime = new Runtime();

    private CrashSdk() {
    }

    public static Config getConfig() {
        return config;
    }

    public static Runtime getRuntime() {
        return runtime;
    }

    public static final class Config {
        private final Map<String, String> appInfo = new HashMap<>();

        /** Live map: entries put here appear in every crash context assembled later. */
        public Map<String, String> getAppInfo() {
            return appInfo;
        }
    }

    public static final class Runtime {
        public Map<String, String> getState() {
            java.lang.Runtime rt = java.lang.Runtime.getRuntime();
            Map<String, String> state = new HashMap<>();
            state.put("total_memory", String.valueOf(rt.totalMemory()));
            state.put("free_memory", String.valueOf(rt.freeMemory()));
            state.put("max_memory", String.valueOf(rt.maxMemory()));
            state.put("thread_count", String.valueOf(Thread.activeCount()));
            return state;
        }
    }
}
