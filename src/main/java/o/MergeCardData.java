package o;

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * One card of a balance merge: the card's design, its balance and the name the labels show.
 */
public class MergeCardData {

    private final CardDesignModel card;
    private final double balance;
    private final String label;

    public MergeCardData(CardDesignModel card, double balance, String label) {
        this.card = card;
        this.balance = balance;
        this.label = label;
    }

    /** The data of a gift card: its design, its balance, its nickname (else its masked number). */
    public static MergeCardData of(GiftCard giftCard) {
        if (giftCard == null) {
            return null;
        }
        String nickname = giftCard.getNickname();
        String label = nickname != null && !nickname.isEmpty() ? nickname : giftCard.getCardNumberMasked();
        return new MergeCardData(giftCard.getCardDetails(), giftCard.getBalance(), label);
    }

    public CardDesignModel getCard() {
        return card;
    }

    public double getBalance() {
        return balance;
    }

    public String getLabel() {
        return label;
    }
}
