package o;

/**
 * A function from T to R that may throw.
 */
public interface Mapper<T, R> {
    R apply(T t) throws Exception;
}
