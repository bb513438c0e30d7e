package o;

/**
 * Which features of the app are available.
 */
public class Features {

    private static final Features INSTANCE = new Features();

    private boolean paymentsAvailable = true;

    public static Features getInstance() {
        return INSTANCE;
    }

    public boolean isPaymentsAvailable() {
        return paymentsAvailable;
    }
}
