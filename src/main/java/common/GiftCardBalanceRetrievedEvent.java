package common;

/**
 * Posted when a gift card's balance has been loaded.
 */
public class GiftCardBalanceRetrievedEvent {

    /** The card whose balance was loaded; null when the poster did not say. */
    private final com.ixverix.android.sdk.payment.giftcard.GiftCard giftCard;

    public GiftCardBalanceRetrievedEvent() {
        this(null);
    }

    public GiftCardBalanceRetrievedEvent(com.ixverix.android.sdk.payment.giftcard.GiftCard giftCard) {
        this.giftCard = giftCard;
    }

    public com.ixverix.android.sdk.payment.giftcard.GiftCard getGiftCard() {
        return giftCard;
    }
}
