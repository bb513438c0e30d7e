package o;

/**
 * The absent {@link OptionalValue}: one shared instance that holds no value.
 */
final class EmptyValue extends OptionalValue<Object> {
    static final EmptyValue INSTANCE = new EmptyValue();
    private static final long serialVersionUID = 0;

    private EmptyValue() {
    }

    @SuppressWarnings("unchecked")
    static <T> OptionalValue<T> instance() {
        return (OptionalValue<T>) INSTANCE;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return 0x79a31aac;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
