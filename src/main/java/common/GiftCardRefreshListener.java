package common;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Told when a gift card was added or changed, so its view can be shown again.
 */
public interface GiftCardRefreshListener {
    void onGiftCardRefresh(GiftCard card);
}
