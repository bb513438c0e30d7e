package o;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Receives the actions on the user's cards, and shows or hides the header above them.
 */
public interface CardActionListener {

    default void onCardAction(GiftCard card, int action) {
    }

    default void onCardAddValue(GiftCard card) {
    }

    default void showHeader() {
    }

    default void hideHeader() {
    }

    default void onReset() {
    }
}
