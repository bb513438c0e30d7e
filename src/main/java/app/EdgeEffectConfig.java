/*
 * Adds no members, so an implementer only has to satisfy ConfigSource.
 */
package app;

import o.ConfigSource;

public interface EdgeEffectConfig extends ConfigSource {
}
