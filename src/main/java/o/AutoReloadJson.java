package o;

import org.json.JSONObject;

/**
 * The auto reload settings of a gift card: whether reload is on, and the request bodies for the
 * reload rule and for its billing details.
 */
public interface AutoReloadJson {

    boolean isEnabled();

    JSONObject toReloadJson();

    JSONObject toBillingJson();
}
