/*
 * Abstract holder of two strings; of() creates the StringPairImpl implementation.
 */
package app;

abstract class StringPair {
    public abstract String getFirst();

    public abstract String getSecond();

    static StringPair of(final String first, final String second) {
        return new StringPairImpl(first, second);
    }
}
