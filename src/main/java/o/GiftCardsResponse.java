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
}
