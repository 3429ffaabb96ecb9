/*
 * Runs one-time application startup. The first call to get past the guards resolves the
 * application context, configures ConfigManager and the crash context, optionally registers a
 * ContextHandler and records flags in static fields, then posts the remaining init work to the
 * main thread. The shorter entry points narrow their flags and funnel into initialize, and all
 * three are synchronized on the class, so concurrent callers run one at a time. The other static
 * helpers forward events, callbacks and params to the dispatcher, ConfigManager or
 * ComponentRegistry.
 */
package app.startup;

import sdk.core.runtime.event.StartupDispatcher;
import sdk.core.runtime.event.StartupEvent;
import sdk.core.runtime.startup.component.ComponentRegistry;
import sdk.core.runtime.startup.component.ContextHandler;
import sdk.core.runtime.startup.init.InitManager;
import sdk.core.runtime.startup.process.ProcessChecker;
import sdk.core.runtime.startup.report.Reporter;
import sdk.core.runtime.startup.thread.MainThreadHandler;
import crash.context.strategy.CrashContextAssembly;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 应用初始化器
 */
public final class AppInitializer {

    private static boolean initStarted = false;
    private static boolean asyncEnabled = false;
    private static boolean debugEnabled = false;
    private static boolean observerRegistered = false;

    public static synchronized void initialize(@NonNull Context context, @NonNull InitParams params,
            boolean registerContextHandler, boolean observeLifecycle, boolean async, boolean debug) {
        // Any later call returns here silently, even if it passes different params or flags.
        if (initStarted) {
            return;
        }

        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }

        if (params == null) {
            throw new IllegalArgumentException("params must be not null.");
        }

        Context appContext = context instanceof Application ? context : context.getApplicationContext();

        // Returning here leaves initStarted false, so nothing is configured in an excluded
        // process, and a later call repeats these checks.
        if (ProcessChecker.isExcludedProcess(appContext)) {
            return;
        }

        ConfigManager.setup(appContext, params);
        CrashContextAssembly.init(appContext);

        if (registerContextHandler || observeLifecycle) {
            ComponentRegistry registry = ComponentRegistry.getInstance();
            if (registerContextHandler) {
                registry.register(new ContextHandler(appContext));
            }
            // This is set when either flag is true, even if only observeLifecycle was requested
            // and no handler was registered.
            observerRegistered = true;
        }

        asyncEnabled = async;
        initStarted = true;
        debugEnabled = debug;

        // Within one posted task, InitManager runs before StartupTask and the debug report comes
        // last. initialize returns before any of this work runs.
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                InitManager.getInstance().initialize(appContext);
                StartupTask.execute(appContext);
                if (debug) {
                    Reporter.forContext(appContext).report();
                }
            }
        });
    }

    public static synchronized void initializeBasic(@NonNull Context context, @NonNull InitParams params,
            boolean observeLifecycle, boolean debug) {
        // observeLifecycle is passed as registerContextHandler, and initializeWithFlags copies it
        // into both flags. For example, initializeBasic(ctx, p, true, false) registers a handler
        // and sets observerRegistered, with async forced off.
        initializeWithFlags(context, params, observeLifecycle, false, debug);
    }

    public static synchronized void initializeWithFlags(@NonNull Context context, @NonNull InitParams params,
            boolean registerContextHandler, boolean async, boolean debug) {
        initialize(context, params, registerContextHandler, registerContextHandler, async, debug);
    }

    public static void dispatchEvent(StartupEvent event) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                StartupDispatcher.dispatch(event);
            }
        });
    }

    public static void addCallback(Callback callback) {
        ConfigManager.getInstance().addCallback(callback);
    }

    public static void setExtraParams(Map<? extends String, ? extends String> params) {
        // A null or empty map never reaches ConfigManager.
        if (params != null && !params.isEmpty()) {
            ConfigManager.getInstance().setParams(params);
        }
    }

    @Deprecated
    public static void trackEvent(String event) {
        // Events are dropped while the current config reports that it is disabled.
        if (!ConfigManager.getConfig().isEnabled())
            return;
        ComponentRegistry.trackEvent(event);
    }
}
