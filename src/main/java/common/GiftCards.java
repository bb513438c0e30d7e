package common;

import java.util.ArrayList;
import java.util.List;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * The user's gift cards last loaded.
 */
public class GiftCards {

    private static final GiftCards INSTANCE = new GiftCards();

    private List<GiftCard> giftCards = new ArrayList<>();

    public static GiftCards getInstance() {
        return INSTANCE;
    }

    public List<GiftCard> getGiftCards() {
        return giftCards;
    }

    public void setGiftCards(List<GiftCard> giftCards) {
        this.giftCards = giftCards != null ? giftCards : new ArrayList<>();
    }
}
