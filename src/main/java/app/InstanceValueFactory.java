/*
 * Wraps one fixed instance, which getValue returns unchanged on every call.
 */
package app;

public final class InstanceValueFactory<T> implements ValueFactory<T> {
    private static final InstanceValueFactory<Object> EMPTY = new InstanceValueFactory<>(null);
    private final T value;

    /**
     * A null instance is rejected by Checks.checkNotNull with the given message.
     */
    public static <T> ValueFactory<T> of(T instance) {
        return new InstanceValueFactory<>(Checks.checkNotNull(instance, "instance cannot be null"));
    }

    private InstanceValueFactory(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }
}
