/*
 * Always throws InvalidFieldException naming the given index and never returns normally.
 */
package app;

public final class FieldErrors {
    public static final Void unknownField(int i) {
        throw new InvalidFieldException("An unknown field for index " + i);
    }
}
