/*
 * Contract for reading a double by index and for testing whether two indices match.
 */
package app;

public interface IndexedValueSource {
    double valueAt(int index);

    boolean matches(int index, int otherIndex);
}
