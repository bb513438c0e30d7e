/*
 * Empty final class with no members, usable only as a marker type.
 */
package o;

public final class CrossAxisPosition {
}
