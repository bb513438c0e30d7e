package app;

@Deprecated
public class FeatureToggle {

    /**
     * Nothing in this class assigns it, so isEnabled returns false.
     */
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    /** The toggle read as on; false while nothing assigns it. */
    public static boolean isOnFlag() {
        return enabled;
    }

    /** The toggle read for the off variant; false while nothing assigns it. */
    public static boolean isOffFlag() {
        return enabled;
    }
}
