package app;

import o.DecayAnimation;

/**
 * Declares no members, so it relies on the KeyCreator defaults alone.
 */
public final class DefaultKeyCreator implements DecayAnimation.KeyCreator {
}
