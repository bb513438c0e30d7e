package common;

import android.content.Context;

/**
 * Analytics calls of the home, payment and loyalty screens; each one is sent as an event through AnalyticsTracker.
 */
public final class AnalyticsHelper {

    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public enum EventType {
        PREX_TYPE("Prex Type");

        public final String screenName;
        public final String value;

        EventType(String label) {
            this.screenName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum LoadingType {
        SPLASH("Splash");

        public final String screenName;
        public final String value;

        LoadingType(String label) {
            this.screenName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Screen {
        CONTACT_SUPPORT("Contact Support"),
        CHECKOUT("Checkout"),
        HOME("Home"),
        MANAGE_PAYMENTS("Manage Payments"),
        OFFERS_AND_REWARDS("Offers And Rewards");

        public final String screenName;
        public final String value;

        Screen(String label) {
            this.screenName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private AnalyticsHelper() {
    }

    public static AnalyticsHelper getInstance(Context context) {
        return INSTANCE;
    }

    public static AnalyticsHelper from(Context context) {
        return INSTANCE;
    }

    public static AnalyticsHelper getAnalytics(Context context) {
        return INSTANCE;
    }

    public static void setLocationPermission(Object value1) {
        common.AnalyticsTracker.send("setLocationPermission", value1);
    }

    public static void trackBeginCheckout(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackBeginCheckout", value1, value2);
    }

    public void logCardAction(Object value1, Object value2) {
        common.AnalyticsTracker.send("logCardAction", value1, value2);
    }

    public void logEvent(Object value1) {
        common.AnalyticsTracker.send("logEvent", value1);
    }

    public void logEvent(Object value1, Object value2) {
        common.AnalyticsTracker.send("logEvent", value1, value2);
    }

    public void logSavePaymentClick(Object value1) {
        common.AnalyticsTracker.send("logSavePaymentClick", value1);
    }

    public void logScreen(Object value1) {
        common.AnalyticsTracker.sendScreen("logScreen", value1);
    }

    public void setCheckoutFlowStarted(Object value1) {
        common.AnalyticsTracker.send("setCheckoutFlowStarted", value1);
    }

    public void setOrderFlowStarted(Object value1) {
        common.AnalyticsTracker.send("setOrderFlowStarted", value1);
    }

    public void showProgress(Object value1) {
        common.AnalyticsTracker.send("showProgress", value1);
    }

    public void trackBackClick(Object value1) {
        common.AnalyticsTracker.send("trackBackClick", value1);
    }

    public void trackEvent(Object value1) {
        common.AnalyticsTracker.send("trackEvent", value1);
    }

    public void trackEvent(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackEvent", value1, value2);
    }

    public void trackPayment(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackPayment", value1, value2);
    }

    public void logRewardSelected(Object screen, Object title, Object category, Object offerId, Object label) {
        common.AnalyticsTracker.send("trackRewardSelected", screen, title, category, offerId, label);
    }

    public void trackRewardSelected(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("trackRewardSelected", value1, value2, value3, value4);
    }

    public void trackRootedDevice(Object value1, Object value2, Object value3, Object value4, Object value5) {
        common.AnalyticsTracker.send("trackRootedDevice", value1, value2, value3, value4, value5);
    }

    public void trackScreen(Object value1) {
        common.AnalyticsTracker.sendScreen("trackScreen", value1);
    }

    /** Reports a tap on a menu category. */
    public void trackCategory(Object value1) {
        common.AnalyticsTracker.send("trackCategory", value1);
    }

    public void trackTabClick(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackTabClick", value1, value2);
    }
}
