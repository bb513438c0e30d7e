/*
 * Single shared absent value: equality is identity, the hash is a fixed number, and absent()
 * throws IllegalStateException instead of returning a value.
 */
package app;

final class AbsentValue<T> extends OptionalValue<T> {
    static final AbsentValue<Object> INSTANCE = new AbsentValue<>();

    /**
     * The unchecked cast holds because the shared instance stores no T.
     */
    static <T> OptionalValue<T> instance() {
        return (OptionalValue<T>) INSTANCE;
    }

    private AbsentValue() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public T absent() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return 2040732332;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }

    /**
     * Deserialization returns the shared instance, so identity equality still holds afterwards.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
