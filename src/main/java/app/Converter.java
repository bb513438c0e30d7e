package app;

/**
 * Converts an input object of type F to an output object of type T.
 */
public interface Converter<F, T> {
    /**
     * Converts {@code from} to its associated type {@code T}.
     */
    T convert(F from);

    /**
     * Returns {@code true} if the given object is also a converter equal to this converter.
     */
    @Override
    boolean equals(Object object);
}
