/*
 * Card payload that adds card number, card type, email and an optional billing address to the JSON
 * built by CardData. Null constructor strings are stored as empty strings, so those three keys are
 * always written.
 */
package o;

import common.BillingAddress;
import org.json.JSONException;
import org.json.JSONObject;
import common.ErrorReporter;

public class BillingCardData extends CardData {
    private final BillingAddress billingInfo;
    private String cardType = "";
    private String cardNumber = "";
    private String email = "";

    public BillingCardData(String cardId, String sessionId, String cardCVC, BillingAddress billingInfo, String cardType, String cardNumber, String email){
        super(cardId, sessionId, cardCVC);
        this.billingInfo = billingInfo;

        if (cardNumber != null) {
            this.cardNumber = cardNumber;
        }
        if (cardType != null) {
            this.cardType = cardType;
        }

        if (email != null) {
            this.email = email;
        }
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject data = super.toJsonObject();

        try {
            data.put("cardNumber", this.cardNumber);
            data.put("cardType", this.cardType);
            data.put("email", this.email);
            // Without billing info, no name fields or billingAddress object are written.
            if (this.billingInfo != null) {
                String fullName = this.billingInfo.getName();
                String lastName = "";
                String firstName = fullName;
                // The name is split at its first space. "Ann Marie Lee" gives firstName "Ann" and
                // lastName "Marie Lee"; "Cher" gives firstName "Cher" and an empty lastName.
                if (fullName.contains(" ")) {
                    firstName = fullName.substring(0, fullName.indexOf(" "));
                    lastName = fullName.substring(fullName.indexOf(" ") + 1, fullName.length());
                }
                // The split names are written both at the top level and inside billingAddress.
                data.put("firstName", firstName);
                data.put("lastName", lastName);
                JSONObject obj = new JSONObject();
                obj.put("name", fullName);
                obj.put("line1", this.billingInfo.getLine1());
                obj.put("city", this.billingInfo.getCity());
                obj.put("state", this.billingInfo.getState());
                obj.put("postalCode", this.billingInfo.getPostalCode());
                obj.put("firstName", firstName);
                obj.put("lastName", lastName);
                data.put("billingAddress", obj);
            }
        } catch (JSONException ex) {
            // On a JSONException the partly filled object is still returned.
            ErrorReporter.reportException(ex);
        }

        return data;
    }
}
