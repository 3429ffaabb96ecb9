// Stand-in for the start-up SDK's event type (not served): a named start-up event.
package sdk.core.runtime.event;

public class StartupEvent {
    private final String name;

    public StartupEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
