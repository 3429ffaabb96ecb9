package app.task;

/**
 * Names one task: its id and priority.
 */
public class TaskHandle {
    public final int id;
    public final int priority;

    public TaskHandle(int id, int priority) {
        this.id = id;
        this.priority = priority;
    }
}
