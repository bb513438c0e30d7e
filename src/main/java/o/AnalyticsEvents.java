package o;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import common.AnalyticsTracker;

/**
 * Business events (order, card and favorites actions) sent through AnalyticsTracker. Listeners added
 * with addListener are told the name of every event sent.
 */
public final class AnalyticsEvents {

    private static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    public enum Back {
        _menu_back("menu_back"),
        _order_back("order_back");

        public final String value;

        Back(String label) {
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Event {
        _ddcard_done("ddcard_done"),
        _ddcard_merge("ddcard_merge"),
        _ddcard_register("ddcard_register"),
        _favorite_created("favorite_created"),
        _order_cancel("order_cancel"),
        _pay_now("pay_now");

        public final String value;

        Event(String label) {
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum EventNames {
        _ddcard_history("ddcard_history"),
        _ddcard_unregister("ddcard_unregister"),
        _pay_now("pay_now");

        public final String value;

        EventNames(String label) {
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum EventType {
        _order_add("order_add");

        public final String value;

        EventType(String label) {
            this.value = label;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private AnalyticsEvents() {
    }

    public static AnalyticsEvents getInstance() {
        return INSTANCE;
    }
    /**
     * Told the name of every event sent.
     */
    public interface Listener {
        void onEvent(String event);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private void send(String call, Object event) {
        String name = event != null ? String.valueOf(event) : call;
        AnalyticsTracker.send(name);
        for (Listener listener : listeners) {
            listener.onEvent(name);
        }
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void identifyUser(Object value1) {
        common.AnalyticsTracker.send("identifyUser", value1);
    }

    public void logEvent(Object context, Object event) {
        send("logEvent", event);
    }

    public void setFavorites(Object value1) {
        common.AnalyticsTracker.send("setFavorites", value1);
    }

    public void track(Object context, Object event) {
        send("track", event);
    }

    public void trackEvent(Object context, Object event) {
        send("trackEvent", event);
    }

    public void trackLoginComplete() {
        common.AnalyticsTracker.send("trackLoginComplete");
    }
}
