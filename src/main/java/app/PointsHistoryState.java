package app;

/**
 * Whether the points history must be read again (after an order, a redemption or a logout).
 */
public final class PointsHistoryState {

    private static volatile boolean reloadNeeded = true;

    private PointsHistoryState() {
    }

    public static boolean isReloadNeeded() {
        return reloadNeeded;
    }

    public static void setReloadNeeded(boolean reload) {
        reloadNeeded = reload;
    }
}
