/*
 * Selects and runs a crash-type-specific strategy to enrich a CrashContext. init creates the
 * single shared instance with one SystemInfoProvider and one BatteryLevelMonitor, and every
 * strategy it builds shares them. getInstance works only after init. assemble looks up or lazily
 * creates the strategy for a type and returns that strategy's result, or returns the input
 * unchanged when no strategy applies.
 */
package crash.context.strategy;

import app.startup.CrashType;
import app.crash.report.core.model.CrashContext;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {
    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance;
    private Context context;
    private SystemInfoProvider infoProvider;
    private BatteryLevelMonitor batteryMonitor;

    // One strategy per crash type, created on first use
    private Map<CrashType, CrashStrategy> strategies = new HashMap<>();

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        this.infoProvider = new SystemInfoProvider(context);
        this.batteryMonitor = new BatteryLevelMonitor(context);
    }

    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    @Nullable
    private CrashStrategy getStrategy(CrashType crashType) {
        // A cached strategy is reused, so each type gets at most one instance.
        CrashStrategy strategy = strategies.get(crashType);
        if (strategy != null) {
            return strategy;
        }
        // A type with no case here leaves strategy null, so nothing is cached and the lookup
        // repeats on every call.
        switch (crashType) {
            case JAVA:
                strategy = new JavaCrashStrategy(context, infoProvider, batteryMonitor);
                break;
            case ANR:
                strategy = new AnrCrashStrategy(context, infoProvider, batteryMonitor);
                break;
            case CUSTOM_JAVA:
                strategy = new CustomJavaCrashStrategy(context, infoProvider, batteryMonitor);
                break;
        }
        if (strategy != null) {
            strategies.put(crashType, strategy);
        }
        return strategy;
    }

    public static void init(Context context) {
        // Only the first call builds the instance; later calls, even with another Context, change
        // nothing.
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    public CrashContext assemble(CrashType crashType, CrashContext crashContext) {
        // A null type skips strategy lookup and returns the input as is.
        if (crashType == null) {
            return crashContext;
        }
        CrashStrategy strategy = getStrategy(crashType);
        if (strategy != null) {
            return strategy.apply(crashContext);
        }
        return crashContext;
    }
}
