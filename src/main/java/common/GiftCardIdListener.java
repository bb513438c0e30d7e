package common;

/**
 * Implemented by the screens that follow which gift card the user added.
 */
public interface GiftCardIdListener extends OnGiftCardIdListener {
}
