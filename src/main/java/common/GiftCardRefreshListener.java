package common;

import o.GiftCard;

/**
 * Told when a gift card was added or changed, so its view can be shown again.
 */
public interface GiftCardRefreshListener {
    void onGiftCardRefresh(GiftCard card);
}
