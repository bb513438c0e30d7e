package common;

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;

import java.util.ArrayList;
import java.util.List;

import o.CreditCardsCallback;
import o.PaymentManager;

/**
 * The user's saved hosted-payment cards as the start-up refresh and the hosted payment screens
 * read them, and the payment methods screen loads them: the credit card list of the PaymentManager,
 * as {@link CreditCard}s.
 */
public class CreditCardManager {

    private static final CreditCardManager INSTANCE = new CreditCardManager();

    public static CreditCardManager getInstance() {
        return INSTANCE;
    }

    /**
     * The saved cards; empty until loaded. Every entry is a {@link CreditCard}, so callers may read
     * the list as CreditCards or as plain {@link CreditCardPayment}s.
     */
    @SuppressWarnings("unchecked")
    public <T extends CreditCardPayment> List<T> getCreditCards() {
        return (List<T>) (List<? extends CreditCardPayment>) PaymentManager.getInstance().getSavedCards();
    }

    /** Loads the saved cards from the vault; the callback gets them once {@link #getCreditCards()} holds them. */
    public void retrieveCreditCards(final CreditCardsCallback callback) {
        PaymentManager.getInstance().retrieveCreditCards(new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                if (callback != null) {
                    callback.complete(code, result);
                }
            }

            @Override
            public void error(Throwable error) {
                if (callback != null) {
                    callback.error(error);
                }
            }

            @Override
            public void error(ApiError error, retrofit2.Call<Object> call) {
                error(ApiErrorParser.parse(error, null));
            }
        });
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

    /** The payment chosen for the order in progress (PaymentManager's selection), or null. */
    public app.PaymentMethod getSelectedPayment() {
        return PaymentManager.getInstance().getSelectedPayment();
    }

    /** True when the cards were never loaded or were loaded too long ago. */
    public boolean isStale() {
        return PaymentManager.getInstance().isCreditCardsStale();
    }
}
