package common;

/**
 * Where an order was started from, as the cart reports it to analytics.
 */
public final class OrderEntryPoint {

    private OrderEntryPoint() {
    }

    public enum Source {
        RedeemYouReward("Redeem Your Reward");

        private final String value;

        Source(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    public enum Type {
        GoogleCubeReorderDeeplink("Google Cube Reorder Deeplink");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
