/*
 * Adds no members to those it inherits from InterpolatorSource.
 */
package o;

public interface unaryMinus extends InterpolatorSource {
}
