/*
 * Adds no members of its own to ConstraintsBase and only names a subtype of it.
 */
package app;

public interface MeasureConstraints extends ConstraintsBase {
}
