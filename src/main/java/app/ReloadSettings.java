package app;

import org.json.JSONObject;

/**
 * Auto-reload settings of a card: whether reload is on, and the request bodies for the reload rule
 * and for its billing details.
 */
public interface ReloadSettings {
    boolean isEnabled();

    JSONObject toJson();

    JSONObject toBillingJson();
}
