/*
 * Marker interface that extends InterpolatorSource without adding any members.
 */
package o;

public interface DecayAnimationSpec extends InterpolatorSource {
}
