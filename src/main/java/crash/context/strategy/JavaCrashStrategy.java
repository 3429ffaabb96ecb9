/*
 * Crash strategy for the JAVA crash type: after the base extras, it builds a ContextInfo from the
 * SDK's app info, its runtime state and fresh system info, attaches it, records the process name,
 * and then passes the context and info to CrashDataFiller.
 */
package crash.context.strategy;

import app.crash.report.core.CrashSdk;
import app.startup.CrashType;
import app.crash.report.core.model.ContextInfo;
import app.crash.report.core.model.CrashContext;
import app.crash.report.core.util.CrashDataFiller;
import app.crash.report.core.util.ProcessChecker;

import android.content.Context;

class JavaCrashStrategy extends CrashStrategy {
    JavaCrashStrategy(Context context, SystemInfoProvider infoProvider, BatteryLevelMonitor batteryLevelMonitor) {
        super(CrashType.JAVA, context, infoProvider, batteryLevelMonitor);
    }

    @Override
    public CrashContext apply(CrashContext crashContext) {
        // The base step runs first so the type and battery extras are already present.
        CrashContext baseCrashContext = super.apply(crashContext);
        ContextInfo builder = ContextInfo.create(context);
        builder.setAppInfo(CrashSdk.getConfig().getAppInfo());
        builder.setRuntimeState(CrashSdk.getRuntime().getState());
        builder.setSystemInfo(infoProvider.getInfo());
        baseCrashContext.setContextInfo(builder);
        baseCrashContext.putExtra("process_name", ProcessChecker.getProcessName(context));
        // Called last, so it receives the context with the attached info and every extra added
        // above.
        CrashDataFiller.fill(baseCrashContext, builder, crashType);
        return baseCrashContext;
    }
}
