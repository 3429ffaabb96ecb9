package app.startup;

/**
 * Start-up parameters handed to AppInitializer; ConfigManager keeps them as the config.
 */
public final class InitParams {
    private final boolean enabled;

    public InitParams(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
