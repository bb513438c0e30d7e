/*
 * Extends FloatIntMap's JSON output with an optional zip code and birthday info. Both serializers
 * take the parent's JSON and add each field only when it is present. A JSONException is handed to
 * ScreenHelpers.asInterface, and the partly built object is still returned.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class startAnimation extends FloatIntMap {
    private String zip;
    private component2impl birthdayInfo;

    public startAnimation(String category, String paymentInstrumentId,
                          String ocId, String uuid,
                          String entryMethod, String zip, boolean useStoredValue,
                          String orderType) {
        super(category, paymentInstrumentId, ocId,
                uuid,
                entryMethod, useStoredValue);
        this.zip = zip;
    }

    public String getZip() {
        return zip;
    }

    public component2impl getBirthdayInfo() {
        return birthdayInfo;
    }

    @Override
    public JSONObject toJson() {
        // Starting from the parent's object means the added keys extend it, and would overwrite a
        // parent key with the same name.
        JSONObject json = super.toJson();
        try {
            // A null or empty zip is left out rather than written as an empty string.
            if (getZip() != null && !zip.isEmpty()) {
                json.put("zip", getZip());
            }
            if (getBirthdayInfo() != null) {
                // The birthday info goes in as the value returned by its
                // INotificationSideChannelDefault(), not as the object itself.
                json.put("birthdayInfo", getBirthdayInfo().INotificationSideChannelDefault());
            }
        } catch (JSONException e) {
            // If putting zip fails, birthdayInfo is never attempted, since both puts share this
            // try.
            ScreenHelpers.asInterface(e);
        }
        return json;
    }

    @Override
    public JSONObject toJsonWithGiftCard(hashCodeimpl activatedGiftCard) {
        JSONObject json = super.toJsonWithGiftCard(activatedGiftCard);
        try {
            // Applies the same presence rules as toJson on top of the gift-card form of the parent
            // JSON.
            if (getZip() != null && !getZip().isEmpty()) {
                json.put("zip", getZip());
            }
            if (getBirthdayInfo() != null) {
                json.put("birthdayInfo", getBirthdayInfo().INotificationSideChannelDefault());
            }
        } catch (JSONException e) {
            ScreenHelpers.asInterface(e);
        }
        return json;
    }
}
