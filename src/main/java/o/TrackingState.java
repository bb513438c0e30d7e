package o;

/**
 * Whether the user's actions are being tracked.
 */
public final class TrackingState {

    private static volatile boolean tracking;

    private TrackingState() {
    }

    public static void setTracking(boolean enabled) {
        tracking = enabled;
    }

    public static boolean isTracking() {
        return tracking;
    }
}
