/*
 * Converts a ValueHolder of T into a value of type R.
 */
package o;

public interface ValueMapper<T, R> {
    R valueOf(ValueHolder<T> p0);
}
