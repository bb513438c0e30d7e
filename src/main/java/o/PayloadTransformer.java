package o;

/**
 * Single-method function from T to U, usable as a lambda.
 */
public interface PayloadTransformer<T, U> {
    U apply(T input);
}
