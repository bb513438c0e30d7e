/*
 * Holds the data for a gift card provisioning request and serializes it into a JSONObject body.
 * toJson writes the recipient, message and sender at the top level, then nests a provisionModel
 * with the load amount, card design and checkout details. Checkout data has two sources:
 * checkoutInfo from the first constructor, expanded by fullCheckoutDetails or basicCheckoutDetails
 * depending on useFullCheckout, or a CheckoutDetails from the second constructor that serializes
 * itself. JSON errors are logged, not thrown, so callers get an object back that may be only
 * partly filled.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;
import common.ExceptionLogger;

public final class GiftCardProvisionRequest {
    private String recipientName;
    private SenderInfo sender;
    private String messageText;
    private Double amount;
    private String recipientEmailOrSmsNumber;
    private String fallbackRecipient;
    private CardDesign cardDesign;
    private CheckoutDetails checkoutDetails;
    private CheckoutInfo checkoutInfo;
    /**
     * Picks the full or basic checkout layout in toJson; only the first constructor sets it, and
     * the second leaves it false.
     */
    private boolean useFullCheckout;

    /**
     * Constructor for the checkoutInfo path; checkoutDetails stays null, so toJson builds the
     * checkout block from checkoutInfo.
     */
    public GiftCardProvisionRequest(String recipientName, SenderInfo sender, String message, double amount, String recipientEmailOrSmsNumber, String fallbackRecipient, CardDesign cardDesign, CheckoutInfo checkoutInfo, boolean useFullCheckout) {
        super();
        this.recipientName = recipientName;
        this.sender = sender;
        this.messageText = message;
        this.amount = amount;
        this.recipientEmailOrSmsNumber = recipientEmailOrSmsNumber;
        this.fallbackRecipient = fallbackRecipient;
        this.cardDesign = cardDesign;
        this.checkoutInfo = checkoutInfo;
        this.useFullCheckout = useFullCheckout;
    }

    /**
     * Constructor for the prebuilt CheckoutDetails path; checkoutInfo stays null, so toJson uses
     * checkoutDetails.toJson() instead.
     */
    public GiftCardProvisionRequest(String recipientName, SenderInfo sender, String message, double amount, String recipientEmailOrSmsNumber, String fallbackRecipient, CardDesign cardDesign, CheckoutDetails checkoutDetails) {
        super();
        this.recipientName = recipientName;
        this.sender = sender;
        this.messageText = message;
        this.amount = amount;
        this.recipientEmailOrSmsNumber = recipientEmailOrSmsNumber;
        this.fallbackRecipient = fallbackRecipient;
        this.cardDesign = cardDesign;
        this.checkoutDetails = checkoutDetails;
    }

    public final JSONObject toJson() {
        var json = new JSONObject();
        try {
            json.put("recipientName", recipientName);
            json.put("message", messageText);
            // A null recipientEmailOrSmsNumber falls back to fallbackRecipient; if both are null
            // the key is left out, because JSONObject.put with a null value removes the key.
            json.put("recipientEmailOrSmsNumber", recipientEmailOrSmsNumber != null ? recipientEmailOrSmsNumber : fallbackRecipient);
            var senderJson = new JSONObject();
            // The sender object is always added; with a null sender each field is null and
            // therefore omitted, which leaves an empty object.
            senderJson.put("email", sender != null ? sender.getEmail() : null);
            senderJson.put("firstName", sender != null ? sender.getFirstName() : null);
            senderJson.put("lastName", sender != null ? sender.getLastName() : null);
            json.put("sender", senderJson);
            var provisionModel = new JSONObject();
            var loadAmount = new JSONObject();
            // Never null here, because both constructors assign it from a primitive double.
            loadAmount.put("amount", amount);
            loadAmount.put("currencyCode", "USD");
            provisionModel.put("loadAmount", loadAmount);
            // Both card design keys are left out when cardDesign is null, because put with a null
            // value drops the key.
            provisionModel.put("customSuppliedUserDesign", cardDesign != null ? Boolean.valueOf(cardDesign.isCustomSuppliedUserDesign()) : null);
            provisionModel.put("cardDesignId", cardDesign != null ? Integer.valueOf(cardDesign.getCardDesignId()) : null);
            // The request never asks to make this card the user's default gift card.
            provisionModel.put("setUserDefaultGiftCard", false);
            // checkoutInfo takes precedence over checkoutDetails; with neither set, provisionModel
            // has no checkoutDetails key.
            if (checkoutInfo != null) {
                provisionModel.put("checkoutDetails", useFullCheckout ? fullCheckoutDetails() : basicCheckoutDetails());
                // Only the basic layout also sends the checkout args at the provisionModel level,
                // under the key that CheckoutJson supplies.
                if (!useFullCheckout)
                    provisionModel.put(CheckoutJson.Keys.INSTANCE.argsKey(), CheckoutArgsJson.Companion.toJson(checkoutInfo != null ? checkoutInfo.getArgs() : null));
            }
            else
                if (checkoutDetails != null) provisionModel.put("checkoutDetails", checkoutDetails != null ? checkoutDetails.toJson() : null);
            json.put("provisionModel", provisionModel);
        } catch (Exception e) {
            // Any exception, not only JSONException, is logged and swallowed; json keeps whatever
            // was put before the failure, and provisionModel is missing if the failure happened
            // before it was attached.
            ExceptionLogger.logException(e);
        }
        return json;
    }

    /**
     * Builds the full-mode checkout block: a mode marker, a flag set to true, four top-level
     * checkoutInfo values, and two nested groups (extras and details) with two values each. Key
     * names and the mode value come from CheckoutJson.Keys, and null values are omitted.
     */
    private final JSONObject fullCheckoutDetails() {
        var json = new JSONObject();
        try {
            var keys = CheckoutJson.Keys.INSTANCE;
            json.put(keys.modeKey(), keys.fullModeValue());
            json.put(keys.flagKey(), true);
            json.put(keys.fullPrimaryKey(), checkoutInfo != null ? checkoutInfo.getFullPrimary() : null);
            json.put(keys.fullSecondaryKey(), checkoutInfo != null ? checkoutInfo.getFullSecondary() : null);
            json.put(keys.fullTertiaryKey(), checkoutInfo != null ? checkoutInfo.getFullTertiary() : null);
            json.put(keys.fullQuaternaryKey(), checkoutInfo != null ? checkoutInfo.getFullQuaternary() : null);
            var extras = new JSONObject();
            extras.put(keys.extraPrimaryKey(), checkoutInfo != null ? checkoutInfo.getExtraPrimary() : null);
            extras.put(keys.extraSecondaryKey(), checkoutInfo != null ? checkoutInfo.getExtraSecondary() : null);
            json.put(keys.extraGroupKey(), extras);
            var details = new JSONObject();
            details.put(keys.detailsPrimaryKey(), checkoutInfo != null ? checkoutInfo.getDetailsPrimary() : null);
            details.put(keys.detailsSecondaryKey(), checkoutInfo != null ? checkoutInfo.getDetailsSecondary() : null);
            json.put(keys.detailsGroupKey(), details);
        } catch (JSONException e) {
            // On a JSON error the partly filled object is still returned, and toJson embeds it.
            ExceptionLogger.logException(e);
        }
        return json;
    }

    /**
     * Builds the basic-mode checkout block: the basic mode marker, the same true flag, and one
     * details group holding four checkoutInfo values, two shared with the full layout's details
     * group and two basic-only.
     */
    private final JSONObject basicCheckoutDetails() {
        var json = new JSONObject();
        try {
            var keys = CheckoutJson.Keys.INSTANCE;
            json.put(keys.modeKey(), keys.basicModeValue());
            json.put(keys.flagKey(), true);
            var details = new JSONObject();
            details.put(keys.detailsPrimaryKey(), checkoutInfo != null ? checkoutInfo.getDetailsPrimary() : null);
            details.put(keys.basicDetailsPrimaryKey(), checkoutInfo != null ? checkoutInfo.getBasicDetailsPrimary() : null);
            details.put(keys.basicDetailsSecondaryKey(), checkoutInfo != null ? checkoutInfo.getBasicDetailsSecondary() : null);
            details.put(keys.detailsSecondaryKey(), checkoutInfo != null ? checkoutInfo.getDetailsSecondary() : null);
            json.put(keys.detailsGroupKey(), details);
        } catch (JSONException e) {
            ExceptionLogger.logException(e);
        }
        return json;
    }
}
