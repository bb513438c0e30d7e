package o;

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.List;

/**
 * The user's payment methods last loaded, and the one used last. Its one instance is the
 * PaymentManager, which loads them.
 */
public class PaymentCache {

    private static final long STALE_AFTER_MS = 5 * 60 * 1000L;

    private List<GiftCard> giftCards;
    private List<CreditCardPayment> creditCards;
    private PaymentWrapper lastPayment;
    private long giftCardsLoadedAt;
    private long creditCardsLoadedAt;

    /** The one instance, which is the PaymentManager. */
    public static PaymentCache getInstance() {
        return PaymentManager.getInstance();
    }

    public List<GiftCard> getGiftCards() {
        return giftCards;
    }

    public void setGiftCards(List<GiftCard> giftCards) {
        this.giftCards = giftCards;
        giftCardsLoadedAt = System.currentTimeMillis();
    }

    public List<CreditCardPayment> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<CreditCardPayment> creditCards) {
        this.creditCards = creditCards;
        creditCardsLoadedAt = System.currentTimeMillis();
    }

    /** Sets when the credit cards were last loaded (milliseconds since the epoch). */
    public void setCreditCardsLoadedAt(long loadedAt) {
        creditCardsLoadedAt = loadedAt;
    }

    public boolean isGiftCardsStale() {
        return giftCards == null || System.currentTimeMillis() - giftCardsLoadedAt > STALE_AFTER_MS;
    }

    public boolean isCreditCardsStale() {
        return creditCards == null || System.currentTimeMillis() - creditCardsLoadedAt > STALE_AFTER_MS;
    }

    public PaymentWrapper getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(PaymentWrapper lastPayment) {
        this.lastPayment = lastPayment;
    }
}
