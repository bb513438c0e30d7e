package core;

/**
 * Which delivery partners deliver to the searched address.
 */
public class DeliveryPartners {

    private boolean grubhubAvailable;
    private boolean uberEatsAvailable;
    private boolean doordashAvailable;

    public boolean isGrubhubAvailable() {
        return grubhubAvailable;
    }

    public boolean isUberEatsAvailable() {
        return uberEatsAvailable;
    }

    public boolean isDoordashAvailable() {
        return doordashAvailable;
    }
}
