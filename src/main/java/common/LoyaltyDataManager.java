package common;

import java.util.HashMap;

/**
 * Holds the member's loyalty data as last loaded, and whether the next loyalty request must ask
 * the server for fresh data instead of a cached answer.
 */
public class LoyaltyDataManager {

    private static final LoyaltyDataManager instance = new LoyaltyDataManager();

    private Object loyalty;
    private boolean forceRefresh;

    public static LoyaltyDataManager getInstance() {
        return instance;
    }

    public synchronized Object getLoyalty() {
        return loyalty;
    }

    public synchronized void setLoyalty(Object loyalty) {
        this.loyalty = loyalty;
    }

    public synchronized void setForceRefreshHeader(Boolean forceRefresh) {
        this.forceRefresh = Boolean.TRUE.equals(forceRefresh);
    }

    public synchronized boolean isForceRefresh() {
        return forceRefresh;
    }

    /**
     * The headers of the next loyalty request: a no-cache header while a refresh is forced.
     */
    public synchronized HashMap<String, String> getForceRefreshHeader() {
        HashMap<String, String> headers = new HashMap<>();
        if (forceRefresh) {
            headers.put("Cache-Control", "no-cache");
        }
        return headers;
    }
}
