package common;

/**
 * What the payment sonic branding plays.
 */
public enum SonicFeature {
    SOUND_AND_ANIMATION,
    ANIMATION_ONLY
}
