package o;

/**
 * A serializer of values of type T.
 */
public interface Serializer<T> {
}
