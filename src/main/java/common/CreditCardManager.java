package common;

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;

import java.util.ArrayList;
import java.util.List;

import o.PaymentManager;

/**
 * The user's saved hosted-payment cards as the start-up refresh and the hosted payment screens
 * read them: the credit card list of the PaymentManager, as {@link CreditCard}s.
 */
public class CreditCardManager {

    private static final CreditCardManager INSTANCE = new CreditCardManager();

    public static CreditCardManager getInstance() {
        return INSTANCE;
    }

    /** The saved cards; empty until loaded. */
    public List<CreditCard> getCreditCards() {
        return PaymentManager.getInstance().getSavedCards();
    }

    /** Replaces the saved cards (null entries are left out); a null list empties them. */
    public void setCards(List<? extends CreditCard> cards) {
        List<CreditCardPayment> list = new ArrayList<>();
        if (cards != null) {
            for (CreditCard card : cards) {
                if (card != null) {
                    list.add(card);
                }
            }
        }
        PaymentManager.getInstance().setCreditCards(list);
    }

    /** Sets when the cards were last loaded (milliseconds since the epoch). */
    public void setRetrievedTimestamp(long timestamp) {
        PaymentManager.getInstance().setCreditCardsLoadedAt(timestamp);
    }

    /** True when the cards were never loaded or were loaded too long ago. */
    public boolean isStale() {
        return PaymentManager.getInstance().isCreditCardsStale();
    }
}
