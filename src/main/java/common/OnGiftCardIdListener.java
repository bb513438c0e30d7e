package common;

/**
 * Told the id of the gift card the user just added, or null when none came back.
 */
public interface OnGiftCardIdListener {
    void onGiftCardId(String giftCardId);
}
