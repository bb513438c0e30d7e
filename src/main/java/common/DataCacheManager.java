package common;

import com.ixverix.android.sdk.cart.offer.Offer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the perks screen caches: its offers, the promo code response, flags, and the headers of
 * its calls.
 */
public class DataCacheManager {

    private static final long STALE_AFTER_MS = 5 * 60 * 1000L;
    private static final DataCacheManager INSTANCE = new DataCacheManager();

    private final Map<String, Object> cache = new HashMap<>();
    private Map<String, String> headers = new HashMap<>();
    private List<Offer> offers;
    private long offersLoadedAt;
    private boolean reloadPointsHistory;
    private Object promoCodeResponse;

    public static DataCacheManager getInstance() {
        return INSTANCE;
    }

    public void putInCache(String key, Object value) {
        cache.put(key, value);
    }

    public Object getFromCache(String key) {
        return cache.get(key);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers != null ? headers : new HashMap<>();
    }

    public Map<String, String> getForceRefreshHeader(boolean forceRefresh) {
        return HeaderManager.getInstance().getForceRefreshHeader(forceRefresh);
    }

    public void setReloadPointsHistory(boolean reload) {
        this.reloadPointsHistory = reload;
    }

    public void retrievePromoCodeCompleted(Object response) {
        this.promoCodeResponse = response;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
        offersLoadedAt = System.currentTimeMillis();
    }

    public boolean isOffersStale() {
        return System.currentTimeMillis() - offersLoadedAt > STALE_AFTER_MS;
    }
}
