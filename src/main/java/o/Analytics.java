package o;

import android.content.Context;

import common.AnalyticsTracker;

/**
 * Analytics calls of the menu, checkout, card and account screens; each one is sent as an event through AnalyticsTracker.
 */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public enum Key {
        CHECKOUT("Checkout"),
        EXISTING_SCHEDULED("Existing Scheduled"),
        FAVORITE("Favorite"),
        HOME("Home"),
        KETCH_CONSENT_ACTION_TYPE_ACCEPT_ALL("Ketch Consent Action Type Accept All"),
        KETCH_CONSENT_ACTION_TYPE_REJECT_NON_ESSENTIAL("Ketch Consent Action Type Reject Non Essential"),
        KETCH_CONSENT_FORM("Ketch Consent Form"),
        MAIN_MENU("Main Menu"),
        SELECT_LOCATION("Select Location");

        public final String screenName;
        public final String value;

        Key(String label) {
            this.screenName = label;
            this.value = label;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum PickupMethod {
        CURBSIDE("Curbside"),
        DRIVETHRU("Drivethru"),
        WALKIN("Walkin");

        public final String screenName;
        public final String value;

        PickupMethod(String label) {
            this.screenName = label;
            this.value = label;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Screen {
        CHECKOUT("Checkout"),
        HOME("Home"),
        SCHEDULED_ORDER_ISSUE_MODAL("Scheduled Order Issue Modal"),
        SELECT_LOCATION("Select Location"),
        TRANSACTION_HISTORY("Transaction History"),
        VIEW_DETAILS("View Details");

        public final String screenName;
        public final String value;

        Screen(String label) {
            this.screenName = label;
            this.value = label;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private Analytics() {
    }

    public static Analytics getInstance(Context context) {
        return INSTANCE;
    }

    public static Analytics get(Context context) {
        return INSTANCE;
    }

    public static Analytics getAnalytics(Context context) {
        return INSTANCE;
    }

    public void flush() {
        common.AnalyticsTracker.send("flush");
    }

    public void logAddValue(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("logAddValue", value1, value2, value3);
    }

    public void logCardRegistration(Object value1) {
        common.AnalyticsTracker.send("logCardRegistration", value1);
    }

    public void logCardScreen() {
        common.AnalyticsTracker.sendScreen("logCardScreen");
    }

    public void logEvent(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("logEvent", value1, value2, value3, value4);
    }

    public void logOrder(Object value1) {
        common.AnalyticsTracker.send("logOrder", value1);
    }

    public void logPurchase(Object value1) {
        common.AnalyticsTracker.send("logPurchase", value1);
    }

    public void logScanScreen() {
        common.AnalyticsTracker.sendScreen("logScanScreen");
    }

    public void logScreen() {
        common.AnalyticsTracker.sendScreen("logScreen");
    }

    public void refresh() {
        common.AnalyticsTracker.send("refresh");
    }

    public void setLocationPermission(Object value1) {
        common.AnalyticsTracker.send("setLocationPermission", value1);
    }

    public void setScreenName(Object value1) {
        common.AnalyticsTracker.sendScreen("setScreenName", value1);
    }

    public void setTitle(Object value1) {
        common.AnalyticsTracker.sendScreen("setTitle", value1);
    }

    public void start() {
        common.AnalyticsTracker.send("start");
    }

    public void trackAction(Object value1) {
        common.AnalyticsTracker.send("trackAction", value1);
    }

    public void trackButton(Object value1) {
        common.AnalyticsTracker.send("trackButton", value1);
    }

    public void trackEvent(Object value1) {
        common.AnalyticsTracker.send("trackEvent", value1);
    }

    public void trackEvent(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackEvent", value1, value2);
    }

    public void trackEvent(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.send("trackEvent", value1, value2, value3, value4, value5, value6);
    }

    public void trackInteraction(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        common.AnalyticsTracker.send("trackInteraction", value1, value2, value3, value4, value5, value6, value7);
    }

    public void trackLocations() {
        common.AnalyticsTracker.send("trackLocations");
    }

    public void trackLogout(Object value1) {
        common.AnalyticsTracker.send("trackLogout", value1);
    }

    public void trackLoyaltyPoints(Object value1) {
        common.AnalyticsTracker.send("trackLoyaltyPoints", value1);
    }

    public void trackNavigation(Object value1) {
        common.AnalyticsTracker.send("trackNavigation", value1);
    }

    public void trackOrderEvent(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8) {
        common.AnalyticsTracker.send("trackOrderEvent", value1, value2, value3, value4, value5, value6, value7, value8);
    }

    public void trackOrderIssue(Object value1) {
        common.AnalyticsTracker.send("trackOrderIssue", value1);
    }

    public void trackPickup(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackPickup", value1, value2, value3);
    }

    public void trackReceiptDetails(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackReceiptDetails", value1, value2, value3);
    }

    public void trackRetry(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackRetry", value1, value2, value3);
    }

    public void trackScreen(Object value1) {
        common.AnalyticsTracker.sendScreen("trackScreen", value1);
    }

    public void trackScreen(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.sendScreen("trackScreen", value1, value2, value3, value4, value5, value6);
    }

    public void trackScreenAction(Object value1) {
        common.AnalyticsTracker.send("trackScreenAction", value1);
    }

    public void trackShare(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackShare", value1, value2, value3);
    }
}
