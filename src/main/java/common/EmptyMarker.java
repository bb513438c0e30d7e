/*
 * Declares a final class with no members that implements o.Marker, adding no behavior.
 */
package common;

public final class EmptyMarker implements o.Marker {}
