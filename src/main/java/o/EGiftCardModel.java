package o;

import org.json.JSONObject;

/**
 * An e-gift: its id and the request body that sends it, typed by its design, value, sender and
 * recipient classes.
 */
public interface EGiftCardModel<D, V, S, R> {

    String getGiftId();

    JSONObject toJson();
}
