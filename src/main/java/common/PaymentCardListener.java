package common;

import app.PaymentMethod;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Told about the payment card list: which payment was picked or changed, which card must be
 * added, and which kinds of card it offers.
 */
public interface PaymentCardListener {

    void onPaymentSelected(PaymentMethod payment);

    default void onPaymentUpdated(PaymentMethod payment) {
    }

    default void onAddCreditCardRequested() {
    }

    default void onAddGiftCardRequested() {
    }

    default void onGiftCardSelected(GiftCard giftCard, int position, double orderTotal) {
    }

    default boolean isGiftCardEnabled() {
        return true;
    }

    default boolean isCreditCardEnabled() {
        return true;
    }

    /** The user asked to add value to the gift card (its card art and the amount to start from). */
    default void onAddValue(GiftCard giftCard, int backgroundResource, double amount) {
    }

    /** A gift card was added to the account; isBalance when only its balance was checked. */
    default void onGiftCardAdded(GiftCard giftCard, boolean isBalance) {
    }
}
