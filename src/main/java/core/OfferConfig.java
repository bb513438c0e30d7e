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

    /** Whether an offers link opens the offers flow of its own; only while offers are on. */
    public boolean useOffersScreen() {
        return offersEnabled;
    }
}
