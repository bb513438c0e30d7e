package o;

/**
 * A source of flags that a FlagsProvider resolves to a builder.
 */
public interface FlagSource<T> {
}
