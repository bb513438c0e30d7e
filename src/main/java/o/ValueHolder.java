package o;

/**
 * Mutable holder of one value. Subclasses may write the field directly.
 */
public class ValueHolder<T> {
    protected T value;

    public T getValue() {
        return this.value;
    }

    public void setValue(T t) {
        this.value = t;
    }
}
