package common;

/**
 * Names of the app's screens for analytics.
 */
public final class ScreenConstants {

    private ScreenConstants() {
    }

    public enum Screen {
        SCHEDULE_ORDER_RECEIPT("Schedule Order Receipt");

        public final String screenName;

        Screen(String screenName) {
            this.screenName = screenName;
        }
    }
}
