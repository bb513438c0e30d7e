package common;

/**
 * Whether the badges and challenges program is switched on.
 */
public final class BadgingFeature {

    private BadgingFeature() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
