package core;

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;

import java.util.List;

import common.PaymentListener;

/**
 * A screen that hosts the payment choices (the recent card and the other saved cards): besides
 * the payment listener's calls it hears the card actions of the list, supplies the recent
 * payment and resets the CVVs of the cards the lists show.
 */
public interface PaymentChoicesCallbacks extends PaymentListener {
    void deleteCC(CreditCardPayment cardPayment);

    void editCC(CreditCardPayment cardPayment);

    void swipeEditCC(CreditCardPayment cardPayment);

    /** The card paid with last, or null. */
    CreditCardPayment getRecentPayment();

    void editPaymentList(List<CreditCardPayment> creditCards);

    void editRecentList(List<CreditCardPayment> creditCards);

    /** The active payment of the list changed. */
    void onActivePaymentSelected();
}
