/*
 * Keeps one process-wide store that adds a default-card lookup, a last Payment and a reset to the
 * gift card data of GiftData. getInstance creates the instance lazily under a class-level lock.
 * Both lookups scan for the card flagged default and differ only in what they return when none is
 * flagged. clear empties the four lists but leaves lastPayment.
 */
package app;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import com.google.android.gms.common.util.CollectionUtils;
import common.Payment;

public class GiftCardStore extends GiftData {
    private static GiftCardStore sInstance;
    private Payment lastPayment;

    public static GiftCardStore getInstance() {
        GiftCardStore giftCardStore;
        // The class lock stops two threads from each creating an instance on first use.
        synchronized (GiftCardStore.class) {
            if (sInstance == null) {
                sInstance = new GiftCardStore();
            }
            giftCardStore = sInstance;
        }
        return giftCardStore;
    }

    public GiftCard getPrimaryGiftCard() {
        if (CollectionUtils.isEmpty(getGiftCards())) {
            return null;
        }
        for (GiftCard next : getGiftCards()) {
            if (next.isDefault()) {
                return next;
            }
        }
        // Returns null when cards exist but none is flagged default.
        return null;
    }

    public GiftCard getDefaultOrFirstGiftCard() {
        if (CollectionUtils.isEmpty(getGiftCards())) {
            return null;
        }
        for (GiftCard next : getGiftCards()) {
            if (next.isDefault()) {
                return next;
            }
        }
        // Fallback: with three cards and none flagged default, the card at index 0 is returned.
        return (GiftCard) getGiftCards().get(0);
    }

    public void setLastPayment(Payment payment) {
        this.lastPayment = payment;
    }

    public Payment getLastPayment() {
        return this.lastPayment;
    }

    public void clear() {
        // Null lists are skipped rather than replaced.
        if (getReceivedEGifts() != null) {
            getReceivedEGifts().clear();
        }
        if (getEGiftRecipients() != null) {
            getEGiftRecipients().clear();
        }
        if (getSentEGifts() != null) {
            getSentEGifts().clear();
        }
        if (getGiftCards() != null) {
            getGiftCards().clear();
        }
    }
}
