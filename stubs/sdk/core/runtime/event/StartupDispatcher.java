// Stand-in for the start-up SDK's event dispatcher (not served): hands each dispatched event to the added listeners.
package sdk.core.runtime.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StartupDispatcher {
    public interface Listener {
        void onEvent(StartupEvent event);
    }

    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private StartupDispatcher() {
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void dispatch(StartupEvent event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
