/*
 * Holds an optional value; the no-argument constructor leaves it null, so isPresent is false.
 */
package app.archive;

public final class Maybe<E> {
    private E value;
    public Maybe(E value) {
        this.value = value;
    }

    public Maybe() {}

    public E get() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
