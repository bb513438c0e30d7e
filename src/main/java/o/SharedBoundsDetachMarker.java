/*
 * Memberless type, passed as a parameter to the SharedBoundsState constructor.
 */
package o;

public final class SharedBoundsDetachMarker {
}
