package core;

/**
 * Whether offers can be added to orders.
 */
public class OfferConfig {

    private static final OfferConfig INSTANCE = new OfferConfig();

    private boolean offersEnabled = true;

    public static OfferConfig getInstance() {
        return INSTANCE;
    }

    public boolean isOffersEnabled() {
        return offersEnabled;
    }
}
