package o;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Told when the user asks to delete a card.
 */
public interface CardDeleteListener {
    void onDeleteClick(GiftCard giftCard);
}
