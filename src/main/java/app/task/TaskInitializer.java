package app.task;

/**
 * Starts the task of a handle once: run(body) runs the body the first time only.
 */
public class TaskInitializer {
    public final TaskHandle handle;
    private boolean initialized;

    public TaskInitializer(TaskHandle handle) {
        this.handle = handle;
    }

    public synchronized boolean run(Runnable body) {
        if (initialized) return false;
        initialized = true;
        body.run();
        return true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
