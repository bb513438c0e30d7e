/*
 * Wraps a value that may be missing, built only through absent or through of, which checks its
 * argument before wrapping it.
 */
package o;

import common.Checks;

import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    public static <T> OptionalValue<T> absent() {
        return EmptyValue.instance();
    }

    public static <T> OptionalValue<T> of(T t) {
        return new PresentValue<>(Checks.checkNotNull(t));
    }

    /**
     * Package-private, so only classes in this package can add further subclasses.
     */
    OptionalValue() {
    }
}
