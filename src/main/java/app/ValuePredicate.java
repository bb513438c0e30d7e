package app;

/**
 * A yes/no test on a value.
 */
public interface ValuePredicate<T> {
    boolean test(T value);
}
