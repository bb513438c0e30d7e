package common;

public final class ScreenTracker {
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
        MANAGE_PAYMENTS("manage-payments"), CURBSIDE("curbside");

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
    };
}
