package app.task;

/**
 * Arithmetic and factories behind TaskFacade: bounds a value, lays out work items as offset and
 * stride, and makes the handle and initializer of a task.
 */
public class TaskExecutorBase {
    public static int clampToRange(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Offset of item index when every item takes stride units. */
    public static int computeOffset(int index, int stride) {
        return index * stride;
    }

    /** Units one item takes: count units of size each. */
    public static int computeStride(int count, int size) {
        return count * size;
    }

    public static TaskHandle createHandle(int id, int priority) {
        return new TaskHandle(id, priority);
    }

    public static TaskInitializer createInitializer(int id, int priority) {
        return new TaskInitializer(createHandle(id, priority));
    }
}
