package common;

import java.util.HashMap;
import java.util.List;

import core.OrderOffer;

/**
 * Told when the offers of the order were loaded, by group, or failed to load.
 */
public interface OrderOffersListener {

    void orderOffersRetrieved(HashMap<String, List<OrderOffer>> orderOffers);

    void orderOffersError();
}
