/*
 * Declares conversions of one value to double, long, boolean and int, plus a label.
 */
package app;

public interface ConvertibleValue {
    double toDouble() throws IllegalArgumentException;

    long toLong() throws IllegalArgumentException;

    boolean toBoolean() throws IllegalArgumentException;

    String getLabel();

    int toInt();
}
