/*
 * Adds no members of its own to InterpolatorSource.
 */
package app;

import o.InterpolatorSource;

public interface Lookup extends InterpolatorSource {
}
