package o;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Told which action row of a gift card's extended view was tapped (the row's index into the
 * view's labels).
 */
public interface GiftCardRowListener {
    void onRowClicked(GiftCard giftCard, int index);
}
