/*
 * Declares an empty final class that carries no state or behavior.
 */
package o;

public final class EndMarker {
}
