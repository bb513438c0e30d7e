/*
 * Extends InterpolatorSource without declaring any members of its own.
 */
package app;

import o.InterpolatorSource;

public interface ExtendedInterpolatorSource extends InterpolatorSource {
}
