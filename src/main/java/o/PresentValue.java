package o;

/**
 * An {@link OptionalValue} that holds a non-null value.
 */
final class PresentValue<T> extends OptionalValue<T> {
    private static final long serialVersionUID = 0;
    private final T reference;

    PresentValue(T reference) {
        this.reference = reference;
    }

    @Override
    public T get() {
        return this.reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PresentValue) {
            return this.reference.equals(((PresentValue<?>) obj).reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0x598df91c + this.reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
