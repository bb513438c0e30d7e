package common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the offers loaded for the member and the headers of the next offers request.
 */
public class OffersDataManager {

    private static final OffersDataManager instance = new OffersDataManager();

    private final List<Object> offers = new ArrayList<>();
    private HashMap<String, String> headers = new HashMap<>();

    public static OffersDataManager getInstance() {
        return instance;
    }

    public synchronized List<Object> getOffers() {
        return new ArrayList<>(offers);
    }

    public synchronized void setOffers(List<?> offers) {
        this.offers.clear();
        if (offers != null) {
            this.offers.addAll(offers);
        }
    }

    public synchronized void clearOffersList() {
        offers.clear();
    }

    public synchronized HashMap<String, String> getHeaders() {
        return headers;
    }

    public synchronized void setHeaders(HashMap<String, String> headers) {
        this.headers = headers != null ? headers : new HashMap<>();
    }

    /**
     * The headers of the next offers request. With forceRefresh true a no-cache header asks the
     * server for fresh offers; with false the request goes out with the stored headers only.
     */
    public synchronized HashMap<String, String> getForceRefreshHeader(Boolean forceRefresh) {
        HashMap<String, String> result = new HashMap<>(headers);
        if (Boolean.TRUE.equals(forceRefresh)) {
            result.put("Cache-Control", "no-cache");
        } else {
            result.remove("Cache-Control");
        }
        return result;
    }
}
