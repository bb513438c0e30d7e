package app;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The offers and rewards the offers map shows, by offer key: the offers screen hands over its
 * current offers and rewards when the map is on (OfferUtils.isMapEnabled); a later list replaces
 * an entry of the same key.
 */
public final class OfferMapHelper {

    private static final OfferMapHelper INSTANCE = new OfferMapHelper();

    private final Map<String, OfferModel> offers = new LinkedHashMap<>();
    private final Map<String, OfferModel> rewards = new LinkedHashMap<>();

    private OfferMapHelper() {
    }

    public static OfferMapHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void addOffers(Collection<? extends OfferModel> list) {
        put(offers, list);
    }

    public synchronized void addRewards(Collection<? extends OfferModel> list) {
        put(rewards, list);
    }

    private static void put(Map<String, OfferModel> target, Collection<? extends OfferModel> list) {
        if (list == null) {
            return;
        }
        for (OfferModel offer : list) {
            if (offer != null && offer.getOfferKey() != null) {
                target.put(offer.getOfferKey(), offer);
            }
        }
    }
}
