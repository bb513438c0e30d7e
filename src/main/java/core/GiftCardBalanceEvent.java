package core;

/**
 * Posted with a gift card whose balance has changed, so screens showing it refresh the balance.
 */
public class GiftCardBalanceEvent {

    private final Object giftCard;

    public GiftCardBalanceEvent(Object giftCard) {
        this.giftCard = giftCard;
    }

    public Object getGiftCard() {
        return giftCard;
    }
}
