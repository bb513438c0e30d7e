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
}
