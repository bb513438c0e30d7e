package common;

import java.util.HashMap;
import java.util.List;

import com.ixverix.android.dunkindonuts.data.DunkinOffer;

/**
 * Told when the offers of the order were loaded, by group, or failed to load.
 */
public interface OrderOffersListener {

    void orderOffersRetrieved(HashMap<String, List<DunkinOffer>> orderOffers);

    void orderOffersError();
}
