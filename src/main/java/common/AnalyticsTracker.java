package common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's analytics. Each track or log call becomes one event named after the call, with the
 * values it was given as attributes "value1", "value2", ... (null values left out); calls about
 * screens are logged as screen views. Events go to mParticle when it has been started, and to
 * Logcat.
 */
public final class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static final String UPSELL_TYPE = "Upsell";

    public enum Types {
        PREX_TYPE("Prex");

        public final String value;

        Types(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum AccountState {
        MEMBER("Member"),
        MEMBERNOCARD("Membernocard"),
        NONMEMBER("Nonmember");

        public final String screenName;
        public final String eventName;
        public final String value;

        AccountState(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Action {
        ADD_ITEMS("Add Items"),
        DIRECTIONS("Directions"),
        ITEM_ADDED("Item Added"),
        PHONENUMBER("Phonenumber");

        public final String screenName;
        public final String eventName;
        public final String value;

        Action(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum AnalyticsScreen {
        LIST("List"),
        MAP("Map"),
        RECENT("Recent");

        public final String screenName;
        public final String eventName;
        public final String value;

        AnalyticsScreen(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Attribute {
        ITEM_ADDED("Item Added");

        public final String screenName;
        public final String eventName;
        public final String value;

        Attribute(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum CancelAction {
        HOME("Home");

        public final String screenName;
        public final String eventName;
        public final String value;

        CancelAction(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum CancelReason {
        ADD_ITEMS("Add Items"),
        ITEM_ADDED("Item Added"),
        MENUSEARCH("Menusearch");

        public final String screenName;
        public final String eventName;
        public final String value;

        CancelReason(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum CardAction {
        CONFIRM("Confirm");

        public final String screenName;
        public final String eventName;
        public final String value;

        CardAction(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Category {
        CHECKOUT("Checkout");

        public final String screenName;
        public final String eventName;
        public final String value;

        Category(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum ContactMethod {
        PHONENUMBER("Phonenumber");

        public final String screenName;
        public final String eventName;
        public final String value;

        ContactMethod(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Event {
        CHANGE_PICKUP_TYPE("Change Pickup Type"),
        CHECKOUT_CHANGE_PICKUP_METHOD("Checkout Change Pickup Method"),
        MERGE_BALANCE_DRAWER("Merge Balance Drawer"),
        WITHVALUE("Withvalue");

        public final String screenName;
        public final String eventName;
        public final String value;

        Event(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum EventLabel {
        DIRECTIONS("Directions"),
        PHONENUMBER("Phonenumber");

        public final String screenName;
        public final String eventName;
        public final String value;

        EventLabel(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum EventName {
        CHECKOUT("Checkout"),
        SCHEDULED_ORDER_ISSUE_MODAL("Scheduled Order Issue Modal");

        public final String screenName;
        public final String eventName;
        public final String value;

        EventName(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum MembershipState {
        MEMBER("Member"),
        MEMBERNOCARD("Membernocard"),
        NONMEMBER("Nonmember");

        public final String screenName;
        public final String eventName;
        public final String value;

        MembershipState(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum OrderType {
        ASAP_TYPE("Asap Type"),
        SCHEDULED_TYPE("Scheduled Type");

        public final String screenName;
        public final String eventName;
        public final String value;

        OrderType(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Page {
        IN_APP_TAKEOVER("In App Takeover");

        public final String screenName;
        public final String eventName;
        public final String value;

        Page(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum PickupType {
        CURBSIDE("Curbside"),
        DRIVETHRU("Drivethru"),
        WALKIN("Walkin"),
        WALKUP("Walkup");

        public final String screenName;
        public final String eventName;
        public final String value;

        PickupType(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Screen {
        ALMOST_DONE("Almost Done"),
        ASAP_ORDER_MODAL("Asap Order Modal"),
        CANCEL_CONFIRMATION("Cancel Confirmation"),
        CHECKOUT("Checkout"),
        EXISTING_SCHEDULED_MODAL("Existing Scheduled Modal"),
        HOME("Home"),
        HOME_SCREEN("Home Screen"),
        MAIN_MENU("Main Menu"),
        OFFERS_AND_REWARDS("Offers And Rewards"),
        OFFERS_REWARDS_DETAILS("Offers Rewards Details"),
        ORDER_IN_PROGRESS("Order In Progress"),
        ORDER_STATUS_DRAWER("Order Status Drawer"),
        ORDER_TILE("Order Tile"),
        RECEIPT("Receipt"),
        RETURNPOINTS("Returnpoints"),
        REWARD_COUPON_DETAIL("Reward Coupon Detail"),
        SCHEDULED_ORDER_ISSUE_MODAL("Scheduled Order Issue Modal"),
        SECURE_SIGN_IN("Secure Sign In"),
        SELECT_LOCATION("Select Location"),
        STORE_INFO("Store Info"),
        TRANSACTION_HISTORY("Transaction History"),
        VIEW_DETAILS("View Details");

        public final String screenName;
        public final String eventName;
        public final String value;

        Screen(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Section {
        ORDER_STATUS("Order Status");

        public final String screenName;
        public final String eventName;
        public final String value;

        Section(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Source {
        EXISTING_SCHEDULED_MODAL("Existing Scheduled Modal"),
        FAVORITE("Favorite"),
        HOME("Home"),
        PROFILE("Profile");

        public final String screenName;
        public final String eventName;
        public final String value;

        Source(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum StoreInfoAction {
        STORE_INFO("Store Info"),
        STORE_INFO_DAY("Store Info Day"),
        STORE_INFO_DIRECTIONS("Store Info Directions"),
        STORE_INFO_PHONE("Store Info Phone");

        public final String screenName;
        public final String eventName;
        public final String value;

        StoreInfoAction(String label) {
            this.screenName = label;
            this.eventName = label;
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private String analyticsModifierSelected;
    private String analyticsSizeSelected;
    private String analyticsTempPrice;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public static AnalyticsTracker getInstance(Context context) {
        return INSTANCE;
    }

    public static AnalyticsTracker get(Context context) {
        return INSTANCE;
    }

    public static AnalyticsTracker with(Context context) {
        return INSTANCE;
    }

    public static AnalyticsTracker from(Context context) {
        return INSTANCE;
    }

    public static AnalyticsTracker getTracker(Context context) {
        return INSTANCE;
    }

    /**
     * Sends one event named [event] with the given values as its attributes.
     */
    public static void send(String event, Object... values) {
        Map<String, String> attributes = attributes(values);
        Log.d(TAG, event + " " + attributes);
        try {
            MParticle mParticle = MParticle.getInstance();
            if (mParticle != null) {
                mParticle.logEvent(new MPEvent.Builder(event, MParticle.EventType.Other)
                        .customAttributes(attributes)
                        .build());
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Event not sent: " + event, e);
        }
    }

    /**
     * Sends a screen view named after the first value (or [event] when there is none).
     */
    public static void sendScreen(String event, Object... values) {
        Map<String, String> attributes = attributes(values);
        String screen = values != null && values.length > 0 && values[0] != null ? String.valueOf(values[0]) : event;
        Log.d(TAG, "screen " + screen + " " + attributes);
        try {
            MParticle mParticle = MParticle.getInstance();
            if (mParticle != null) {
                mParticle.logScreen(screen, attributes);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Screen not sent: " + screen, e);
        }
    }

    static Map<String, String> attributes(Object... values) {
        Map<String, String> attributes = new LinkedHashMap<>();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    attributes.put("value" + (i + 1), String.valueOf(values[i]));
                }
            }
        }
        return attributes;
    }

    static boolean isLocationPermitted(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void send(Object value1) {
        send(String.valueOf(value1), new Object[0]);
    }

    public static void send(Object value1, Object value2) {
        send(String.valueOf(value1), new Object[] {value2});
    }

    public static void send(Object value1, Object value2, Object value3) {
        send(String.valueOf(value1), new Object[] {value2, value3});
    }

    public static void send(Object value1, Object value2, Object value3, Object value4) {
        send(String.valueOf(value1), new Object[] {value2, value3, value4});
    }

    public static void send(Object value1, Object value2, Object value3, Object value4, Object value5) {
        send(String.valueOf(value1), new Object[] {value2, value3, value4, value5});
    }

    public static void send(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        send(String.valueOf(value1), new Object[] {value2, value3, value4, value5, value6});
    }

    public static void send(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        send(String.valueOf(value1), new Object[] {value2, value3, value4, value5, value6, value7});
    }

    public static void send(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8) {
        send(String.valueOf(value1), new Object[] {value2, value3, value4, value5, value6, value7, value8});
    }

    public static void send(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8, Object value9) {
        send(String.valueOf(value1), new Object[] {value2, value3, value4, value5, value6, value7, value8, value9});
    }

    public static void send(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8, Object value9, Object value10) {
        send(String.valueOf(value1), new Object[] {value2, value3, value4, value5, value6, value7, value8, value9, value10});
    }

    public static void send(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8, Object value9, Object value10, Object value11) {
        send(String.valueOf(value1), new Object[] {value2, value3, value4, value5, value6, value7, value8, value9, value10, value11});
    }

    public static void sendScreen(Object value1) {
        sendScreen(String.valueOf(value1), new Object[0]);
    }

    public static void sendScreen(Object value1, Object value2) {
        sendScreen(String.valueOf(value1), new Object[] {value2});
    }

    public static void sendScreen(Object value1, Object value2, Object value3) {
        sendScreen(String.valueOf(value1), new Object[] {value2, value3});
    }

    public static void sendScreen(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        sendScreen(String.valueOf(value1), new Object[] {value2, value3, value4, value5, value6, value7});
    }

    /**
     * Sends whether the app may use the device location.
     */
    public static void setLocationPermission(Context context) {
        send("setLocationPermission", isLocationPermitted(context));
    }

    public static void trackCheckout(Object value1) {
        common.AnalyticsTracker.send("trackCheckout", value1);
    }

    public static void trackClick() {
        common.AnalyticsTracker.send("trackClick");
    }

    public static void trackEvent() {
        common.AnalyticsTracker.send("trackEvent");
    }

    public static void trackMenuCategory(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackMenuCategory", value1, value2);
    }

    public static void trackMenuCategoryFlagged(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackMenuCategoryFlagged", value1, value2);
    }

    public static void trackScreen(Object value1, Object value2) {
        common.AnalyticsTracker.sendScreen("trackScreen", value1, value2);
    }

    public static void trackScreenView(Object value1, Object value2) {
        common.AnalyticsTracker.sendScreen("trackScreenView", value1, value2);
    }

    public String getAnalyticsModifierSelected() {
        return analyticsModifierSelected;
    }

    public String getAnalyticsSizeSelected() {
        return analyticsSizeSelected;
    }

    public String getAnalyticsTempPrice() {
        return analyticsTempPrice;
    }

    public void logButtonClick(Object value1, Object value2) {
        common.AnalyticsTracker.send("logButtonClick", value1, value2);
    }

    public void logCategorySelected(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("logCategorySelected", value1, value2, value3);
    }

    public void logEvent(Object value1) {
        common.AnalyticsTracker.send("logEvent", value1);
    }

    public void logEvent(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("logEvent", value1, value2, value3, value4);
    }

    public void logLogout(Object value1) {
        common.AnalyticsTracker.send("logLogout", value1);
    }

    public void logMfaAction(Object value1, Object value2) {
        common.AnalyticsTracker.send("logMfaAction", value1, value2);
    }

    public void logModalView(Object value1) {
        common.AnalyticsTracker.send("logModalView", value1);
    }

    public void logScreen(Object value1, Object value2) {
        common.AnalyticsTracker.sendScreen("logScreen", value1, value2);
    }

    /**
     * Sends a screen view named [screen].
     */
    public void logScreenView(Object screen) {
        common.AnalyticsTracker.sendScreen(screen);
    }

    public void onMergeComplete() {
        common.AnalyticsTracker.send("onMergeComplete");
    }

    public void onScreenStart() {
        common.AnalyticsTracker.send("onScreenStart");
    }

    /**
     * The label analytics uses for a payment method, or null for none.
     */
    public String paymentMethodLabel(Object paymentMethod) {
        return paymentMethod != null ? String.valueOf(paymentMethod) : null;
    }

    public void sendEvent(Object value1, Object value2) {
        common.AnalyticsTracker.send("sendEvent", value1, value2);
    }

    /** A modifier was chosen on the customise screen: modifier, product id and name, price, size. */
    public void sendModifierSelection(Object modifier, Object productId, Object productName, Object price, Object size) {
        common.AnalyticsTracker.send("sendModifierSelection", modifier, productId, productName, price, size);
    }

    public void setAnalyticsModifierSelected(Object value1) {
        analyticsModifierSelected = value1 != null ? String.valueOf(value1) : null;
    }

    public void setAnalyticsSizeSizeSelected(Object value1) {
        analyticsSizeSelected = value1 != null ? String.valueOf(value1) : null;
    }

    public void setLoading(Object value1) {
        common.AnalyticsTracker.send("setLoading", value1);
    }

    public void setPaymentMethods(Object value1) {
        common.AnalyticsTracker.send("setPaymentMethods", value1);
    }

    public void setScreen(Object value1) {
        common.AnalyticsTracker.sendScreen("setScreen", value1);
    }

    public void showOrderStatus(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("showOrderStatus", value1, value2, value3);
    }

    public void startSession() {
        common.AnalyticsTracker.send("startSession");
    }

    public void startTracking() {
        common.AnalyticsTracker.send("startTracking");
    }

    public void track(Object value1) {
        common.AnalyticsTracker.send("track", value1);
    }

    public void track(Object value1, Object value2) {
        common.AnalyticsTracker.send("track", value1, value2);
    }

    public void track(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("track", value1, value2, value3, value4);
    }

    public void trackAccountState(Object value1) {
        common.AnalyticsTracker.send("trackAccountState", value1);
    }

    public void trackAction(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackAction", value1, value2);
    }

    public void trackActivateClick(Object value1) {
        common.AnalyticsTracker.send("trackActivateClick", value1);
    }

    public void trackAddCardStep() {
        common.AnalyticsTracker.send("trackAddCardStep");
    }

    public void trackAddItemClick(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackAddItemClick", value1, value2);
    }

    public void trackAddOnEdit() {
        common.AnalyticsTracker.send("trackAddOnEdit");
    }

    public void trackAddValueTapped() {
        common.AnalyticsTracker.send("trackAddValueTapped");
    }

    public void trackAlternate(Object value1) {
        common.AnalyticsTracker.send("trackAlternate", value1);
    }

    public void trackApplyToOrderClick(Object value1, Object value2, Object value3, Object value4, Object value5) {
        common.AnalyticsTracker.send("trackApplyToOrderClick", value1, value2, value3, value4, value5);
    }

    public void trackAutoReloadOn() {
        common.AnalyticsTracker.send("trackAutoReloadOn");
    }

    public void trackAutoReloadView(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackAutoReloadView", value1, value2, value3);
    }

    public void trackBack(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackBack", value1, value2);
    }

    public void trackBackPressed(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackBackPressed", value1, value2);
    }

    public void trackBadgeModal(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackBadgeModal", value1, value2, value3);
    }

    public void trackBadgeInfo(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackBadgeInfo", value1, value2);
    }

    public void trackBadgeDetail(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackBadgeDetail", value1, value2, value3);
    }

    public void trackBadgeStatus(Object value1, Object value2, Object value3, Object value4, Object value5) {
        common.AnalyticsTracker.send("trackBadgeStatus", value1, value2, value3, value4, value5);
    }

    public void trackBalanceRefresh() {
        common.AnalyticsTracker.send("trackBalanceRefresh");
    }

    public void trackBrowseAction(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackBrowseAction", value1, value2);
    }

    public void trackBrowseScreen(Object value1) {
        common.AnalyticsTracker.sendScreen("trackBrowseScreen", value1);
    }

    public void trackButtonClick(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackButtonClick", value1, value2);
    }

    public void trackButtonClick(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        common.AnalyticsTracker.send("trackButtonClick", value1, value2, value3, value4, value5, value6, value7);
    }

    public void trackCancelOrderPrompt() {
        common.AnalyticsTracker.send("trackCancelOrderPrompt");
    }

    public void trackCardDeleteStart() {
        common.AnalyticsTracker.send("trackCardDeleteStart");
    }

    public void trackCartAdd() {
        common.AnalyticsTracker.send("trackCartAdd");
    }

    public void trackChallengeDetails(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("trackChallengeDetails", value1, value2, value3, value4);
    }

    public void trackChallengeOrderClick() {
        common.AnalyticsTracker.send("trackChallengeOrderClick");
    }

    public void trackChallengeProgress(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("trackChallengeProgress", value1, value2, value3, value4);
    }

    public void trackCheckout(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.send("trackCheckout", value1, value2, value3, value4, value5, value6);
    }

    public void trackClick(Object value1) {
        common.AnalyticsTracker.send("trackClick", value1);
    }

    public void trackClose(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackClose", value1, value2);
    }

    public void trackContinueToOrder() {
        common.AnalyticsTracker.send("trackContinueToOrder");
    }

    public void trackCustomizeClick() {
        common.AnalyticsTracker.send("trackCustomizeClick");
    }

    public void trackCustomizedVariety(Object value1, Object value2, Object value3, Object value4, Object value5) {
        common.AnalyticsTracker.send("trackCustomizedVariety", value1, value2, value3, value4, value5);
    }

    public void trackCyclicOfferView(Object value1) {
        common.AnalyticsTracker.send("trackCyclicOfferView", value1);
    }

    public void trackDeleteConfirm() {
        common.AnalyticsTracker.send("trackDeleteConfirm");
    }

    public void trackDeletePrompt() {
        common.AnalyticsTracker.send("trackDeletePrompt");
    }

    public void trackDeleteTap() {
        common.AnalyticsTracker.send("trackDeleteTap");
    }

    public void trackDonationLinkClick() {
        common.AnalyticsTracker.send("trackDonationLinkClick");
    }

    public void trackEnd(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackEnd", value1, value2);
    }

    public void trackStart(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackStart", value1, value2);
    }

    public void trackError(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackError", value1, value2);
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

    public void trackEvent(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        common.AnalyticsTracker.send("trackEvent", value1, value2, value3, value4, value5, value6, value7);
    }

    public void trackFavoriteLimit() {
        common.AnalyticsTracker.send("trackFavoriteLimit");
    }

    public void trackFavoriteOrderTile() {
        common.AnalyticsTracker.send("trackFavoriteOrderTile");
    }

    public void trackFavoriteReplaced() {
        common.AnalyticsTracker.send("trackFavoriteReplaced");
    }

    public void trackFilter(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackFilter", value1, value2, value3);
    }

    public void trackInAppMessage(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackInAppMessage", value1, value2, value3);
    }

    public void trackInitialLoadingShown() {
        common.AnalyticsTracker.send("trackInitialLoadingShown");
    }

    public void trackItemUnavailable(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.send("trackItemUnavailable", value1, value2, value3, value4, value5, value6);
    }

    public void trackLinkClick(Object value1) {
        common.AnalyticsTracker.send("trackLinkClick", value1);
    }

    public void trackLocationServicesOff() {
        common.AnalyticsTracker.send("trackLocationServicesOff");
    }

    public void trackLoginClick() {
        common.AnalyticsTracker.send("trackLoginClick");
    }

    public void trackMembership(Object value1) {
        common.AnalyticsTracker.send("trackMembership", value1);
    }

    public void trackMenuItem(Object value1) {
        common.AnalyticsTracker.send("trackMenuItem", value1);
    }

    public void trackModal() {
        common.AnalyticsTracker.send("trackModal");
    }

    public void trackModalAction(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        common.AnalyticsTracker.send("trackModalAction", value1, value2, value3, value4, value5, value6, value7);
    }

    public void trackModalClose(Object value1) {
        common.AnalyticsTracker.send("trackModalClose", value1);
    }

    public void trackModalClosed(Object value1) {
        common.AnalyticsTracker.send("trackModalClosed", value1);
    }

    public void trackModalOpened() {
        common.AnalyticsTracker.send("trackModalOpened");
    }

    public void trackModalView(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.send("trackModalView", value1, value2, value3, value4, value5, value6);
    }

    public void trackNewCard(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackNewCard", value1, value2);
    }

    public void trackOfferAdded(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackOfferAdded", value1, value2, value3);
    }

    public void trackOfferDetailsView(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("trackOfferDetailsView", value1, value2, value3, value4);
    }

    /** An offer was acted on: the screen, the offer's name, description and id, and the action. */
    public void trackOfferEvent(Object screen, Object name, Object description, Object offerId, Object action) {
        common.AnalyticsTracker.send("trackOfferEvent", screen, name, description, offerId, action);
    }

    public void trackOfferViewed(Object value1) {
        common.AnalyticsTracker.send("trackOfferViewed", value1);
    }

    public void trackOrder(Object value1) {
        common.AnalyticsTracker.send("trackOrder", value1);
    }

    public void trackOrder(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackOrder", value1, value2, value3);
    }

    public void trackPointsEarned(Object value1) {
        common.AnalyticsTracker.send("trackPointsEarned", value1);
    }

    public void trackOrderAdded() {
        common.AnalyticsTracker.send("trackOrderAdded");
    }

    public void trackOrderCancelled(Object value1) {
        common.AnalyticsTracker.send("trackOrderCancelled", value1);
    }

    public void trackOrderClick() {
        common.AnalyticsTracker.send("trackOrderClick");
    }

    public void trackOrderEvent(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackOrderEvent", value1, value2);
    }

    public void trackOrderEvent(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8) {
        common.AnalyticsTracker.send("trackOrderEvent", value1, value2, value3, value4, value5, value6, value7, value8);
    }

    public void trackOrderScreen(Object value1) {
        common.AnalyticsTracker.sendScreen("trackOrderScreen", value1);
    }

    public void trackOrderSearchStart() {
        common.AnalyticsTracker.send("trackOrderSearchStart");
    }

    public void trackOrderSubmitted(Object value1) {
        common.AnalyticsTracker.send("trackOrderSubmitted", value1);
    }

    public void trackOrderingTutorialView(Object value1) {
        common.AnalyticsTracker.send("trackOrderingTutorialView", value1);
    }

    public void trackPage(Object value1) {
        common.AnalyticsTracker.sendScreen("trackPage", value1);
    }

    public void trackPaymentCards(Object value1) {
        common.AnalyticsTracker.send("trackPaymentCards", value1);
    }

    public void trackPaymentSelected(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackPaymentSelected", value1, value2);
    }

    public void trackPickup(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackPickup", value1, value2, value3);
    }

    public void trackPickupTypeSelected(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackPickupTypeSelected", value1, value2, value3);
    }

    public void trackProgressDialogShown() {
        common.AnalyticsTracker.send("trackProgressDialogShown");
    }

    public void trackPurchase() {
        common.AnalyticsTracker.send("trackPurchase");
    }

    public void trackPurchase(Object value1) {
        common.AnalyticsTracker.send("trackPurchase", value1);
    }

    public void trackQrScreen() {
        common.AnalyticsTracker.sendScreen("trackQrScreen");
    }

    public void trackReady() {
        common.AnalyticsTracker.send("trackReady");
    }

    public void trackReceipt(Object value1) {
        common.AnalyticsTracker.send("trackReceipt", value1);
    }

    public void trackRedeemClick(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackRedeemClick", value1, value2);
    }

    public void trackRedeemPrompt() {
        common.AnalyticsTracker.send("trackRedeemPrompt");
    }

    public void trackRegisterAction() {
        common.AnalyticsTracker.send("trackRegisterAction");
    }

    public void trackRegisterPrompt() {
        common.AnalyticsTracker.send("trackRegisterPrompt");
    }

    public void trackReorder(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackReorder", value1, value2, value3);
    }

    public void trackReturnPoints(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackReturnPoints", value1, value2, value3);
    }

    public void trackReviewOrder(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackReviewOrder", value1, value2);
    }

    public void trackRewardShared() {
        common.AnalyticsTracker.send("trackRewardShared");
    }

    public void trackScheduleOrderAction(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackScheduleOrderAction", value1, value2);
    }

    public void trackScreen() {
        common.AnalyticsTracker.sendScreen("trackScreen");
    }

    public void trackScreen(Object value1) {
        common.AnalyticsTracker.sendScreen("trackScreen", value1);
    }

    public void trackScreen(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.sendScreen("trackScreen", value1, value2, value3, value4, value5, value6);
    }

    public void trackScreenClose(Object value1) {
        common.AnalyticsTracker.send("trackScreenClose", value1);
    }

    public void trackScreenView(Object value1) {
        common.AnalyticsTracker.sendScreen("trackScreenView", value1);
    }

    public void trackScreenView(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        common.AnalyticsTracker.sendScreen("trackScreenView", value1, value2, value3, value4, value5, value6);
    }

    public void trackSearchStart() {
        common.AnalyticsTracker.send("trackSearchStart");
    }

    public void trackSelection(Object value1, Object value2, Object value3, Object value4, Object value5) {
        common.AnalyticsTracker.send("trackSelection", value1, value2, value3, value4, value5);
    }

    public void trackShare(Object value1) {
        common.AnalyticsTracker.send("trackShare", value1);
    }

    public void trackShareRewardScreen() {
        common.AnalyticsTracker.sendScreen("trackShareRewardScreen");
    }

    public void trackSignUpClick() {
        common.AnalyticsTracker.send("trackSignUpClick");
    }

    public void trackStartOrder() {
        common.AnalyticsTracker.send("trackStartOrder");
    }

    public void trackStartOrderClick() {
        common.AnalyticsTracker.send("trackStartOrderClick");
    }

    public void trackStoreContact(Object value1) {
        common.AnalyticsTracker.send("trackStoreContact", value1);
    }

    public void trackStoreScreen(Object value1, Object value2) {
        common.AnalyticsTracker.sendScreen("trackStoreScreen", value1, value2);
    }

    public void trackSurvey(Object value1, Object value2, Object value3) {
        common.AnalyticsTracker.send("trackSurvey", value1, value2, value3);
    }

    public void trackTabSelection(Object value1) {
        common.AnalyticsTracker.send("trackTabSelection", value1);
    }

    public void trackTip(Object value1, Object value2) {
        common.AnalyticsTracker.send("trackTip", value1, value2);
    }

    public void trackTutorialView(Object value1) {
        common.AnalyticsTracker.send("trackTutorialView", value1);
    }

    public void trackWalletSave() {
        common.AnalyticsTracker.send("trackWalletSave");
    }

    /** A tap on a recommended item card: the item, its position, the recommendation type and the category. */
    public void trackItemClick(Object value1, Object value2, Object value3, Object value4) {
        common.AnalyticsTracker.send("trackItemClick", value1, value2, value3, value4);
    }
}
