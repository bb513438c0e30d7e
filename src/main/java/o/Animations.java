/*
 * Marker interface adding no members to those inherited from InterpolatorSource.
 */
package o;

public interface Animations extends InterpolatorSource
{

}
