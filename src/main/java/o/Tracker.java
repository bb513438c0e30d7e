package o;

import android.content.Context;

import common.AnalyticsTracker;

/**
 * Analytics calls of the payment and curbside screens, sent through AnalyticsTracker.
 */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public enum Screen {
        CURBSIDE("Curbside"),
        MANAGE_PAYMENTS("Manage Payments");

        public final String name;

        Screen(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private Tracker() {
    }

    public static Tracker getInstance(Context context) {
        return INSTANCE;
    }

    public static void trackScreen(Screen screen) {
        AnalyticsTracker.sendScreen("trackScreen", screen);
    }

    public static void trackCheckout(Object data) {
        AnalyticsTracker.send("trackCheckout", data);
    }

    /**
     * Sends the header a screen shows, and whether it shows its detail.
     */
    public void showHeader(Object header, Object detail) {
        AnalyticsTracker.send("showHeader", header, detail);
    }

    public void trackAction() {
        AnalyticsTracker.send("trackAction");
    }

    public void trackEvent(Object event) {
        AnalyticsTracker.send("trackEvent", event);
    }
}
