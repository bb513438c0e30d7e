package o;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import java.util.ArrayList;
import java.util.List;

/**
 * The response of the gift cards call: the user's cards.
 */
public class GiftCardsResponse {

    private List<GiftCard> cards = new ArrayList<>();

    public List<GiftCard> getCards() {
        return cards;
    }

    /** The redeem answer's body: the loyalty id of the card it added. */
    private Data data;

    public Data getData() {
        return data;
    }

    /** The body of a redeem answer. */
    public static class Data {
        private String loyaltyId;

        public String getLoyaltyId() {
            return loyaltyId;
        }
    }
}
