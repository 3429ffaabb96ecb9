/*
 * A process-wide singleton holding start-up state: setup stores the context and InitParams,
 * addCallback collects listeners that StartupTask reads back through getCallbacks, and setParams
 * replaces a string map. setup and getConfig lock the class, the instance methods lock the
 * instance, and the collection getters return copies.
 */
package app.startup;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the application context, the config (InitParams), the extra parameters and the callbacks.
 * Until setup runs the config is disabled.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private Context context;
    /**
     * Until setup replaces it, getConfig reports this disabled config.
     */
    private InitParams config = new InitParams(false);
    private final Map<String, String> params = new HashMap<>();
    private final List<Callback> callbacks = new ArrayList<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public static synchronized void setup(Context context, InitParams params) {
        INSTANCE.context = context;
        INSTANCE.config = params;
    }

    public static synchronized InitParams getConfig() {
        return INSTANCE.config;
    }

    public synchronized Context getContext() {
        return context;
    }

    public synchronized void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public synchronized List<Callback> getCallbacks() {
        // A copy, so StartupTask can iterate while another thread adds a callback.
        return new ArrayList<>(callbacks);
    }

    /**
     * Replaces the earlier extra parameters.
     */
    public synchronized void setParams(Map<? extends String, ? extends String> params) {
        this.params.clear();
        this.params.putAll(params);
    }

    public synchronized Map<String, String> getParams() {
        return new HashMap<>(params);
    }
}
