package app.task;

/**
 * Static entry points that forward unchanged to the same-named TaskExecutorBase methods, so
 * callers depend on this class rather than the base.
 */
public final class TaskFacade extends TaskExecutorBase {
    public static int clampToRange(int i, int i1, int i2) {
        return TaskExecutorBase.clampToRange(i, i1, i2);
    }

    public static int computeOffset(int i, int i1) {
        return TaskExecutorBase.computeOffset(i, i1);
    }

    public static int computeStride(int i, int i1) {
        return TaskExecutorBase.computeStride(i, i1);
    }

    public static TaskHandle createHandle(int i, int i1) {
        return TaskExecutorBase.createHandle(i, i1);
    }

    public static TaskInitializer createInitializer(int i, int i1) {
        return TaskExecutorBase.createInitializer(i, i1);
    }
}
