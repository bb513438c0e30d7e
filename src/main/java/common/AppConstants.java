package common;

/**
 * Constants the app reports to its services.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Where an order was started from. */
    public enum OrderEntryPoint {
        InAppTakeOver("In App Take Over");

        private final String value;

        OrderEntryPoint(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
