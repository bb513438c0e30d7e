package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Refreshes the cached user data; {@code force} skips the freshness check.
 */
public class CacheRefresher {

    public static final AtomicReference<CacheRefresher> shared = new AtomicReference<>(new CacheRefresher());

    private long lastRefresh;

    public void refresh(boolean force) {
        long now = System.currentTimeMillis();
        if (force || now - lastRefresh > 60_000L) {
            lastRefresh = now;
        }
    }
}
