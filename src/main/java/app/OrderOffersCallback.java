package app;

import java.util.List;
import java.util.Map;

/**
 * Receives the offers that apply to the active order by list name ("orderOffers",
 * "additionalOffers", "rewardOffers"), or null when no order applies discounts.
 */
public interface OrderOffersCallback {
    void orderOffersRetrieved(Map<String, List<OfferModel>> offers);
}
