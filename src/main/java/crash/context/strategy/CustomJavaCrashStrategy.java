/*
 * Deprecated strategy for custom Java crashes. It takes the base strategy's context and attaches a
 * ContextInfo holding the SDK config's app info, the runtime state and the system info.
 */
package crash.context.strategy;

import app.crash.report.core.CrashSdk;
import app.startup.CrashType;
import app.crash.report.core.model.ContextInfo;
import app.crash.report.core.model.CrashContext;

import android.content.Context;

@Deprecated
class CustomJavaCrashStrategy extends CrashStrategy {
    CustomJavaCrashStrategy(Context context, SystemInfoProvider infoProvider, BatteryLevelMonitor batteryLevelMonitor) {
        super(CrashType.CUSTOM_JAVA, context, infoProvider, batteryLevelMonitor);
    }

    @Override
    public CrashContext apply(CrashContext crashContext) {
        CrashContext baseCrashContext = super.apply(crashContext);
        ContextInfo builder = ContextInfo.create(context);
        builder.setAppInfo(CrashSdk.getConfig().getAppInfo());
        builder.setRuntimeState(CrashSdk.getRuntime().getState());
        builder.setSystemInfo(infoProvider.getInfo());
        baseCrashContext.setContextInfo(builder);
        // Unlike the ANR strategy, this adds no process_name extra and does not call
        // CrashDataFiller.
        return baseCrashContext;
    }
}
