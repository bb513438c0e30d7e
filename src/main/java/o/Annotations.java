package o;

/**
 * A function type with a result of type R.
 */
public interface Annotations<R> extends kotlin.Function<R> {
}
