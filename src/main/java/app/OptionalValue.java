/*
 * Immutable holder of a value that may be absent, with a null field standing for absence.
 */
package app;

import java.util.NoSuchElementException;

public final class OptionalValue<T> {
    private final T value;

    private OptionalValue() {
        this.value = null;
    }

    private OptionalValue(T value) {
        // of rejects null here, while ofNullable checks first and routes null to empty.
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = value;
    }

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>();
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public static <T> OptionalValue<T> ofNullable(T value) {
        if (value == null) {
            return empty();
        }
        return of(value);
    }

    public T get() {
        T t = this.value;
        if (t != null) {
            return t;
        }
        // Callers should test isPresent first, since an absent value throws here instead of
        // returning null.
        throw new NoSuchElementException("No value present");
    }

    public boolean isPresent() {
        return this.value != null;
    }
}
