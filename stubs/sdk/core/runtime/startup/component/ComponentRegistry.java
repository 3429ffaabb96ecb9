// Stand-in for the start-up SDK's component registry (not served): keeps registered components and tracked events.
package sdk.core.runtime.startup.component;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private static final List<String> trackedEvents = new ArrayList<>();

    private final List<Object> components = new ArrayList<>();

    private ComponentRegistry() {
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object component) {
        components.add(component);
    }

    public synchronized List<Object> getComponents() {
        return new ArrayList<>(components);
    }

    public static synchronized void trackEvent(String event) {
        trackedEvents.add(event);
    }

    public static synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
