package common;

import android.content.Context;

/**
 * Analytics calls of the order, store and loyalty screens; each one is sent as an event through AnalyticsTracker.
 */
public final class AnalyticsManager {

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public enum Action {
        SELECT_LOCATION("Select Location");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        Action(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Actions {
        SELECT_LOCATION("Select Location");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        Actions(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum AnalyticsKey {
        CHECKOUT("Checkout"),
        LARGE_ORDER_MODAL("Large Order Modal"),
        PLACE_ORDER_FOR_DIALOG("Place Order For Dialog");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        AnalyticsKey(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum AnalyticsTracker {
        UPSELL_TYPE("Upsell Type");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        AnalyticsTracker(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum AnalyticsValue {
        ASAP_ORDER_MODAL("Asap Order Modal"),
        CHECKOUT("Checkout"),
        ORDER_TILE("Order Tile");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        AnalyticsValue(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum ModalType {
        ASAP_ORDER_MODAL("Asap Order Modal");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        ModalType(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum OrderType {
        SCHEDULED_TYPE("Scheduled Type");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        OrderType(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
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
        public final String eventName;
        public final String value;
        public final String label;

        PickupMethod(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Screen {
        ADD_PAYMENT("Add Payment"),
        CHECKOUT("Checkout"),
        DELIVERY("Delivery"),
        FILTER_DRAWER("Filter Drawer"),
        HOME("Home"),
        OFFERS_AND_REWARDS("Offers And Rewards"),
        ORDER_PLACED("Order Placed"),
        RECEIPT("Receipt"),
        SCHEDULED_ORDER_ISSUE_MODAL("Scheduled Order Issue Modal"),
        SCHEDULE_ALL_ITEMS_UNAVAILABLE("Schedule All Items Unavailable"),
        SCHEDULE_ORDER_EXPIRED("Schedule Order Expired"),
        SCHEDULE_ORDER_PRICE_CHANGED("Schedule Order Price Changed"),
        SELECT_LOCATION("Select Location"),
        TRANSACTION_HISTORY("Transaction History");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        Screen(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Screens {
        FILTER_DRAWER("Filter Drawer");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        Screens(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Source {
        HOME("Home"),
        POINTS_HISTORY("Points History");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        Source(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Tag {
        ASAP_ORDER_MODAL("Asap Order Modal"),
        CANCEL_CONFIRMATION("Cancel Confirmation"),
        MODIFY_ORDER("Modify Order"),
        ORDER_CONFIRMATION("Order Confirmation"),
        ORDER_TILE("Order Tile"),
        SCHEDULED_ORDER_RECEIPT("Scheduled Order Receipt"),
        SCHEDULE_ORDER_RECEIPT("Schedule Order Receipt");

        public final String screenName;
        public final String eventName;
        public final String value;
        public final String label;

        Tag(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
            this.label = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance(Context context) {
        return INSTANCE;
    }

    public static AnalyticsManager getTracker(Context context) {
        return INSTANCE;
    }

    public static void clearSession(Object value1) {
        common.AnalyticsTracker.send("clearSession", value1);
    }

    public static void removeSessionValue(Object value1, Object value2) {
        common.AnalyticsTracker.send("removeSessionValue", value1, value2);
    }

    public static void setLocationPermission(Object value1) {
        common.AnalyticsTracker.send("setLocationPermission", value1);
    }

    public static void trackInterface(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackInterface", value1, value2);
    }

    public static void trackMenuCategoryFlagged(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackMenuCategoryFlagged", value1, value2);
    }

    public void logTip(Object value1, Object value2) {
        common.AnalyticsTracker.send("logTip", value1, value2);
    }

    public void trackAction(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackAction", value1, value2, value3);
    }

    public void trackButtonClick(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        common.AnalyticsTracker.send("trackButtonClick", value1, value2, value3, value4, value5, value6, value7);
    }

    public void trackCardDeleted(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackCardDeleted", value1, value2);
    }

    public void trackConvertPointsClick(Object value1) {
        common.AnalyticsTracker.send("trackConvertPointsClick", value1);
    }

    public void trackConvertPointsTapped(Object value1) {
        common.AnalyticsTracker.send("trackConvertPointsTapped", value1);
    }

    public void trackCyclicOfferClick(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("trackCyclicOfferClick", value1, value2, value3, value4);
    }

    public void trackDeliverySearch(Object value1, Object value2, Object value3, Object value4, Object value5) {
        common.AnalyticsTracker.send("trackDeliverySearch", value1, value2, value3, value4, value5);
    }

    public void trackEditCardScreen() {
        common.AnalyticsTracker.sendScreen("trackEditCardScreen");
    }

    public void track(Object value1) {
        common.AnalyticsTracker.send("track", value1);
    }

    public void trackEvent(Object value1) {
        common.AnalyticsTracker.send("trackEvent", value1);
    }

    public void trackEvent(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackEvent", value1, value2);
    }

    public void trackEvent(Object value1, Object value2, Object value3, Object value4, Object value5) {
        common.AnalyticsTracker.send("trackEvent", value1, value2, value3, value4, value5);
    }

    public void trackEvent(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.send("trackEvent", value1, value2, value3, value4, value5, value6);
    }

    public void trackExit(Object value1) {
        common.AnalyticsTracker.send("trackExit", value1);
    }

    public void trackExpiringPointsShown(Object value1) {
        common.AnalyticsTracker.send("trackExpiringPointsShown", value1);
    }

    public void trackFilterEvent(Object value1, Object value2, Object value3, Object value4, Object value5) {
        common.AnalyticsTracker.send("trackFilterEvent", value1, value2, value3, value4, value5);
    }

    public void trackItemSelected(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("trackItemSelected", value1, value2, value3, value4);
    }

    public void trackJoinClick(Object value1) {
        common.AnalyticsTracker.send("trackJoinClick", value1);
    }

    public void trackLoadingMessage(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackLoadingMessage", value1, value2);
    }

    public void trackLocationPermissionResult(Object value1) {
        common.AnalyticsTracker.send("trackLocationPermissionResult", value1);
    }

    public void trackLoginSuccess(Object value1) {
        common.AnalyticsTracker.send("trackLoginSuccess", value1);
    }

    public void trackMfaAction(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackMfaAction", value1, value2);
    }

    public void trackModalClick(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        common.AnalyticsTracker.send("trackModalClick", value1, value2, value3, value4, value5, value6, value7);
    }

    public void trackModalEvent(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackModalEvent", value1, value2, value3);
    }

    public void trackModalView(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.send("trackModalView", value1, value2, value3, value4, value5, value6);
    }

    public void trackNavigation(Object value1) {
        common.AnalyticsTracker.send("trackNavigation", value1);
    }

    public void trackOfferClick(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackOfferClick", value1, value2);
    }

    public void trackOrderAgain(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackOrderAgain", value1, value2, value3);
    }

    public void trackOrderEvent(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackOrderEvent", value1, value2);
    }

    public void trackOrderEvent(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8) {
        common.AnalyticsTracker.send("trackOrderEvent", value1, value2, value3, value4, value5, value6, value7, value8);
    }

    public void trackPointsHistoryClick(Object value1) {
        common.AnalyticsTracker.send("trackPointsHistoryClick", value1);
    }

    public void trackPromoCodeApply(Object value1) {
        common.AnalyticsTracker.send("trackPromoCodeApply", value1);
    }

    public void trackReorderFavorite() {
        common.AnalyticsTracker.send("trackReorderFavorite");
    }

    public void trackRewardClick(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("trackRewardClick", value1, value2, value3, value4);
    }

    public void trackScreen(Object value1) {
        common.AnalyticsTracker.sendScreen("trackScreen", value1);
    }

    public void trackScreen(Object value1, Object value2) {
        common.AnalyticsTracker.sendScreen("trackScreen", value1, value2);
    }

    public void trackScreenLoad(Object value1) {
        common.AnalyticsTracker.sendScreen("trackScreenLoad", value1);
    }

    public void trackScreenView(Object value1) {
        common.AnalyticsTracker.sendScreen("trackScreenView", value1);
    }

    public void trackSearchEvent(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackSearchEvent", value1, value2);
    }

    public void trackViewExpiringPoints(Object value1) {
        common.AnalyticsTracker.send("trackViewExpiringPoints", value1);
    }

    public void updateUserAttributes() {
        common.AnalyticsTracker.send("updateUserAttributes");
    }
}
