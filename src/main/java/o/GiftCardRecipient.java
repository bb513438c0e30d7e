/*
 * Gson-mapped data for a gift card recipient: a name, an email or SMS contact, and the gift cards
 * they received, exposed through getters with no setters.
 */
package o;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCardRecipient {

    @SerializedName("name")
    private String name;

    @SerializedName("emailOrSmsNumber")
    private String emailOrSmsNumber;

    @SerializedName("receivedGiftCards")
    private List<GiftCard> receivedGiftCards;

    public String getName() {
        return this.name;
    }

    public String getEmailOrSmsNumber() {
        return this.emailOrSmsNumber;
    }

    /**
     * Returns the deserialized list itself; Gson leaves it null when the JSON lacks the key.
     */
    public List<GiftCard> getReceivedGiftCards() {
        return this.receivedGiftCards;
    }
}
