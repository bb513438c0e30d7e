package o;

import org.json.JSONObject;

/**
 * A gift card as the payment and reload screens use it.
 */
public interface GiftCardInfo {

    /** The auto reload settings of the card. */
    AutoReloadJson getPurchaseDetailsMap();

    /** The card in its JSON form; null when it cannot be built. */
    JSONObject tracklambda_0_3();

    /** The card credentials (number and pin) as a request body. */
    JSONObject RecentOrdersFragment();

    /** Whether this is the user's default card. */
    boolean getMaxElevation();

    /** The card id. */
    String isCompatVectorFromResourcesEnabled();
}
