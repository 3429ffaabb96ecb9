/*
 * Exposes task helpers as static methods that forward their arguments unchanged to the same-named
 * methods of TaskExecutorBase, the class it extends. Clamping, offset and stride arithmetic, and
 * the creation of handles and initializers all happen there.
 */
package app.task;

public final class TaskFacade extends TaskExecutorBase {
    public static int clampToRange(int value, int min, int max) {
        return TaskExecutorBase.clampToRange(value, min, max);
    }

    public static int computeOffset(int index, int stride) {
        return TaskExecutorBase.computeOffset(index, stride);
    }

    public static int computeStride(int count, int size) {
        return TaskExecutorBase.computeStride(count, size);
    }

    public static TaskHandle createHandle(int id, int priority) {
        return TaskExecutorBase.createHandle(id, priority);
    }

    public static TaskInitializer createInitializer(int id, int priority) {
        return TaskExecutorBase.createInitializer(id, priority);
    }
}
