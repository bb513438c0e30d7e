/*
 * Interface that adds no members to getEllipsis.
 */
package o;

public interface setPlaceEllipsisOnLastContentLine extends getEllipsis {
}
