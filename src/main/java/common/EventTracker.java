package common;

import android.content.Context;

/**
 * Analytics events of the reward redeem screens (reward shown, message shown, list expanded);
 * each one is sent as an event through AnalyticsTracker.
 */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    /** The tracker; the context may be null. */
    public static EventTracker from(Context context) {
        return INSTANCE;
    }

    /** A reward event: the action and the reward's title. */
    public void logRewardEvent(String action, String rewardTitle) {
        AnalyticsTracker.send("logRewardEvent", action, rewardTitle);
    }

    /** A message the user was shown or sent on to: its title and text. */
    public void showMessage(String title, String message) {
        AnalyticsTracker.send("showMessage", title, message);
    }

    /** An event of a category (screen) with its action and label. */
    public void trackEvent(String category, String action, String label) {
        AnalyticsTracker.send("trackEvent", category, action, label);
    }

    public void logEvent(String name, String label) {
        AnalyticsTracker.send("logEvent", name, label);
    }

    /** The list of other rewards was expanded. */
    public void trackExpansion() {
        AnalyticsTracker.send("trackExpansion");
    }

    /** Screens whose views are tracked, by their analytics name. */
    public enum Screen {
        HOME("Home");

        public final String key;

        Screen(String key) {
            this.key = key;
        }
    }

    private final java.util.List<String[]> pendingScreens = new java.util.ArrayList<>();

    /** The tracker; the context may be null. */
    public static EventTracker getInstance(Context context) {
        return from(context);
    }

    /** Holds a screen view (screen name and label) until commit sends it. */
    public synchronized void track(String screen, String label) {
        pendingScreens.add(new String[]{screen, label});
    }

    /** Sends the screen views tracked since the last commit, in order. */
    public synchronized void commit() {
        for (String[] screen : pendingScreens) {
            AnalyticsTracker.sendScreen(screen[0], screen[1]);
        }
        pendingScreens.clear();
    }
}
