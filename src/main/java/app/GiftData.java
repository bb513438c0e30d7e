package app;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftCard;
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftRecipient;

import java.util.List;

import o.PaymentManager;

/**
 * The user's gift data as the {@link PaymentManager} keeps it: the gift cards, the eGifts sent and
 * received, and the people eGifts went to. The lists are the live ones.
 */
public class GiftData {

    public List<GiftCard> getGiftCards() {
        return PaymentManager.getInstance().getGiftCards();
    }

    public List<EGiftCard> getSentEGifts() {
        return PaymentManager.getInstance().getSentEGifts();
    }

    public List<EGiftCard> getReceivedEGifts() {
        return PaymentManager.getInstance().getReceivedEGifts();
    }

    public List<EGiftRecipient> getEGiftRecipients() {
        return PaymentManager.getInstance().getEGiftRecipients();
    }
}
