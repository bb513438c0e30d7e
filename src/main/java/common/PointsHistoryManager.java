package common;

import app.PointsHistoryState;

/**
 * Tells the points history screen whether it must read the history again (after an order, a
 * redemption or a logout); the flag itself is kept in {@link PointsHistoryState}.
 */
public class PointsHistoryManager {

    /** The one instance; the same as {@link #getInstance()}. */
    public static final PointsHistoryManager instance = new PointsHistoryManager();

    public static PointsHistoryManager getInstance() {
        return instance;
    }

    public boolean isReloadPointsHistory() {
        return PointsHistoryState.isReloadNeeded();
    }

    public void setReloadPointsHistory(boolean reload) {
        PointsHistoryState.setReloadNeeded(reload);
    }
}
