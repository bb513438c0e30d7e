/*
 * Event logging contract whose default methods turn structured arguments into a Bundle of string
 * pairs through params, then call the two-argument logEvent. The shared INSTANCE flattens that
 * Bundle into "key=value" strings and sends them through AnalyticsTracker. getInstance and create
 * ignore their context and return the same INSTANCE.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.AnalyticsTracker;

public interface EventLogger {
    void logEvent(
            @NonNull String eventName,
            @Nullable Bundle params
    );

    /**
     * The app's logger: it sends each event with its params through AnalyticsTracker.
     */
    EventLogger INSTANCE = new EventLogger() {
        @Override
        public void logEvent(@NonNull String eventName, @Nullable Bundle params) {
            // A null or empty bundle goes out with the name alone. For example,
            // logModalClosed(null) builds an empty bundle because params drops the null value.
            if (params == null || params.isEmpty()) {
                AnalyticsTracker.send(eventName);
                return;
            }
            // The array is sized to the bundle, so every key fills exactly one slot;
            // params("action","tap","label",null) yields {action=tap} and sends ["action=tap"].
            Object[] values = new Object[params.size()];
            int i = 0;
            for (String key : params.keySet()) {
                values[i++] = key + "=" + params.get(key);
            }
            AnalyticsTracker.send(eventName, values);
        }
    };

    enum ModalType {
        SCHEDULED_ORDER_ISSUE_MODAL
    }

    enum Tag {
        ORDER_STATUS_DRAWER
    }

    static EventLogger getInstance(Context context) {
        return INSTANCE;
    }

    static EventLogger create(Context context) {
        return INSTANCE;
    }

    default void logEvent(@NonNull String eventName) {
        logEvent(eventName, (Bundle) null);
    }

    /**
     * An event of a category, with the action taken and its label.
     */
    default void logEvent(String category, String action, String label) {
        logEvent(category, params("action", action, "label", label));
    }

    default void logError(String screen, String message, String code) {
        logEvent("error", params("screen", screen, "message", message, "code", code));
    }

    default void logModalShown(Object screen, Object modal, Object message, Object value4, Object value5,
                               Object value6, Object value7) {
        logEvent("modal_shown", params("screen", screen, "modal", modal, "message", message, "value4", value4,
                "value5", value5, "value6", value6, "value7", value7));
    }

    default void logModalClosed(ModalType modalType) {
        logEvent("modal_closed", params("modal", modalType));
    }

    default void setUserProperty(String name, Object value) {
        logEvent("user_property", params("name", name, "value", value));
    }

    /**
     * Sends an event of the given tag with its values.
     */
    default void enqueue(Tag tag, Object value1, Object value2, Object value3) {
        // String.valueOf turns the tag into its constant name, for example "ORDER_STATUS_DRAWER",
        // or "null" when no tag is given.
        logEvent(String.valueOf(tag), params("value1", value1, "value2", value2, "value3", value3));
    }

    /**
     * A Bundle of the given key and value pairs, leaving out null values.
     */
    static Bundle params(Object... keysAndValues) {
        Bundle bundle = new Bundle();
        // Reads pairs at even indexes; the i + 1 bound drops an odd trailing key, so three
        // arguments yield only the first pair.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                // Both key and value are stored as strings, so enum values become their names.
                bundle.putString(String.valueOf(keysAndValues[i]), String.valueOf(keysAndValues[i + 1]));
            }
        }
        return bundle;
    }
}
