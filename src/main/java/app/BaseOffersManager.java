package app;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.LoggedOutEvent;
import common.PromoCodeResponse;
import o.BaseManager;

/**
 * Holds the member's offers by list name ("rewards", "currentOffers", ...) and the promo code last
 * applied; the app's offers manager decides when they are stale and what a logout clears.
 */
public abstract class BaseOffersManager<T> extends BaseManager {

    private Map<String, List<T>> offers = new HashMap<>();
    private PromoCodeResponse promoCode;

    /** The offers by list name; empty before the first load and after a clear. */
    public synchronized Map<String, List<T>> getOffers() {
        return offers;
    }

    /** Replaces every list with the given ones; null clears them. */
    public synchronized void setOffersList(Map<String, List<T>> offersByType) {
        this.offers = offersByType != null ? new HashMap<>(offersByType) : new HashMap<>();
    }

    public synchronized void clearOffersList() {
        offers = new HashMap<>();
        promoCode = null;
    }

    public PromoCodeResponse getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCodeResponse promoCode) {
        this.promoCode = promoCode;
    }

    public abstract boolean isOffersStale();

    public abstract void onLoggedOutEvent(LoggedOutEvent event);
}
