/*
 * Base step of a crash-type strategy: apply writes the crash type's name and the monitor's battery
 * level into the crash context as string extras and returns that same context, so subclasses call
 * super.apply first and then add to it.
 */
package crash.context.strategy;

import app.startup.CrashType;
import app.crash.report.core.model.CrashContext;

import android.content.Context;

/**
 * Base of the per-type strategies: records the crash type and the last known battery level.
 */
abstract class CrashStrategy {
    /**
     * Its name() is the value written under crash_type.
     */
    protected final CrashType crashType;
    protected final Context context;
    protected final SystemInfoProvider infoProvider;
    protected final BatteryLevelMonitor batteryLevelMonitor;

    CrashStrategy(CrashType crashType, Context context, SystemInfoProvider infoProvider,
            BatteryLevelMonitor batteryLevelMonitor) {
        this.crashType = crashType;
        this.context = context;
        this.infoProvider = infoProvider;
        this.batteryLevelMonitor = batteryLevelMonitor;
    }

    public CrashContext apply(CrashContext crashContext) {
        crashContext.putExtra("crash_type", crashType.name());
        crashContext.putExtra("battery_level", String.valueOf(batteryLevelMonitor.getBatteryLevel()));
        return crashContext;
    }
}
