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

    /**
     * The member's offers as the offers manager last loaded them, every list one after the other
     * (rewards first); those set here when it holds none.
     */
    public List<Offer> getOffers() {
        Map<String, List<app.OfferModel>> byList = app.OffersManager.getInstance().getOffers();
        if (byList == null || byList.isEmpty()) {
            return offers;
        }
        List<Offer> all = new java.util.ArrayList<>();
        for (String list : new String[] {"rewards", "activateOffers", "currentOffers", "bonusPointOffers", "cyclicOffers"}) {
            if (byList.get(list) != null) {
                all.addAll(byList.get(list));
            }
        }
        return all;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
        offersLoadedAt = System.currentTimeMillis();
    }

    /** Stale when the offers above are: none set here is fresh, and the offers manager's are stale. */
    public boolean isOffersStale() {
        boolean ownFresh = offers != null && System.currentTimeMillis() - offersLoadedAt <= STALE_AFTER_MS;
        return !ownFresh && app.OffersManager.getInstance().isOffersStale();
    }
}
