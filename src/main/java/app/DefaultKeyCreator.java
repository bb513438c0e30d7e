/*
 * Provides a KeyCreatorRegistry.KeyCreator that declares no members of its own.
 */
package app;

import o.KeyCreatorRegistry;

public final class DefaultKeyCreator implements KeyCreatorRegistry.KeyCreator {
}
