/*
 * Supplies a java.util.UUID through a single getter method.
 */
package app;

import java.util.UUID;

public interface UuidProvider {
    UUID getUuid();
}
