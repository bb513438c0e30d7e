package common;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * What an add value screen (buy a gift card, or reload one) tells the activity that hosts it:
 * errors to show, whether the form can be sent, the amount picked and how the purchase ended.
 */
public interface AddValueCallback {

    /** Shows an error banner; the id names the error for tracking. */
    void showError(String message, String id);

    /** Whether the amount and the payment are complete, so the send button can be enabled. */
    void setIsReady(boolean ready);

    /** The amount picked for the card (null when a new card is bought). */
    void onAmountChanged(GiftCard card, double amount);

    /** A new gift card was bought. */
    void finishedPurchaseCard(GiftCard card, boolean isCheckoutAdd);

    /** The card bought while registering (or paying only) is done. */
    void finishedRegisterWithCard();

    /** The amount was loaded onto the existing card. */
    void onValueAdded(double amount);
}
