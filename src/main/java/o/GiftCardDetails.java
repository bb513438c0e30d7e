package o;

import org.json.JSONObject;

/**
 * The changeable details of a gift card (its design) as a card update sends them.
 */
public interface GiftCardDetails {

    /** The details in their JSON form, merged into the update body. */
    JSONObject toJson();
}
