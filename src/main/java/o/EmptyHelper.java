/*
 * Holds a static no-op method that takes a boolean and returns nothing.
 */
package o;

public final class EmptyHelper {
    public static final void apply(final boolean b) {
    }
}
