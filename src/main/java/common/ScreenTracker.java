package common;

import android.content.Context;

public final class ScreenTracker {

    public static final ScreenTracker INSTANCE = new ScreenTracker();

    /**
     * Process-wide state with no locking. It starts at HOME, and the setter accepts null.
     */
    private static Screen currentScreen = Screen.HOME;

    public static void setCurrentScreen(Screen screen) {
        currentScreen = screen;
    }
    public static Screen getCurrentScreen() {
        return currentScreen;
    }

    public static ScreenTracker getInstance() {
        return INSTANCE;
    }

    public static ScreenTracker from(Context context) {
        return INSTANCE;
    }

    /**
     * Makes [screen] the current screen and sends a view of it.
     */
    public static void trackScreen(Screen screen) {
        setCurrentScreen(screen);
        AnalyticsTracker.sendScreen("trackScreen", screen != null ? screen.getScreenName() : null);
    }

    /**
     * Sends a view of the screen shown by [context] (an activity), or by [fragment] when given.
     */
    public static void trackScreen(Context context) {
        trackScreen(context, null);
    }

    public static void trackScreen(Context context, Object fragment) {
        Object shown = fragment != null ? fragment : context;
        AnalyticsTracker.sendScreen("trackScreen", shown != null ? shown.getClass().getSimpleName() : null);
    }

    /**
     * Sends a view of the screen named [screenName], with extra attributes when given.
     */
    public void trackScreen(String screenName, Object attributes) {
        AnalyticsTracker.sendScreen("trackScreen", screenName, attributes);
    }

    /**
     * Sends the user action [action] of the current screen, with whether it is an interaction and
     * extra attributes when given.
     */
    public void trackAction(String action, boolean interaction, Object attributes) {
        AnalyticsTracker.send("trackAction", action, interaction, attributes);
    }

    public void track(Context context) {
        trackScreen(context, null);
    }

    /**
     * Sends whether the app may use the device location.
     */
    public static void setLocationPermission(Context context) {
        AnalyticsTracker.setLocationPermission(context);
    }

    public enum Screen {
        HOME("home"),
        PERKS("perks"),
        CHECKOUT("cart"),
        GUEST_CHECKOUT("guest-cart-signup"),
        PICKUP("pickup"),
        ACCOUNT("account"),
        MENU_PDP("menu-pdp"),
        MENU_RECENT("menu-recent"),
        MENU_FAVORITES("menu-favorites"),
        MAP("select-location"),
        FAVORITES("favorites"),
        RECEIPT("receipt"),
        MANAGE_PAYMENTS("manage-payments"), CURBSIDE("curbside"),
        TRANSACTION_HISTORY("transaction-history");

        /**
         * Routes need not match constant names; for example, CHECKOUT maps to cart and MAP to
         * select-location.
         */
        private String route;

        Screen(String route) {
            this.route = route;
        }

        public String getRoute() {
            return route;
        }

        /**
         * The name analytics reports for the screen: its route.
         */
        public String getScreenName() {
            return route;
        }
    };
}
