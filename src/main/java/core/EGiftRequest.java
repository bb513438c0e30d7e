package core;

import com.google.gson.annotations.SerializedName;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftSender;

/**
 * An eGift to send: the recipient (name, and email or mobile number), the sender, the message, and
 * the card to make for it (its amount and design) with how it is paid.
 */
public class EGiftRequest {
    @SerializedName("recipientName")
    private final String recipientName;
    @SerializedName("sender")
    private final EGiftSender sender;
    @SerializedName("message")
    private final String message;
    @SerializedName("recipientEmail")
    private final String recipientEmail;
    @SerializedName("recipientSmsNumber")
    private final String recipientSmsNumber;
    @SerializedName("provisionModel")
    private final ProvisionModel provisionModel;

    public EGiftRequest(String recipientName, EGiftSender sender, String message, String recipientEmail,
                        String recipientSmsNumber, PaymentInfo payment, CardDesignModel design) {
        this.recipientName = recipientName;
        this.sender = sender;
        this.message = message;
        this.recipientEmail = recipientEmail;
        this.recipientSmsNumber = recipientSmsNumber;
        this.provisionModel = new ProvisionModel(payment, design);
    }

    /** The card the eGift is: its load amount, its design and how it is paid. */
    static class ProvisionModel {
        @SerializedName("loadAmount")
        private final LoadAmount loadAmount;
        @SerializedName("cardDesignId")
        private final Integer cardDesignId;
        @SerializedName("customSuppliedUserDesign")
        private final Boolean customSuppliedUserDesign;
        @SerializedName("checkoutDetails")
        private final PaymentInfo checkoutDetails;

        ProvisionModel(PaymentInfo payment, CardDesignModel design) {
            this.loadAmount = payment == null ? null : new LoadAmount(payment.getAmount(), payment.getCurrencyCode());
            this.cardDesignId = design == null ? null : design.getCardDesignId();
            this.customSuppliedUserDesign = design == null ? null : design.isCustomSuppliedUserDesign();
            this.checkoutDetails = payment;
        }
    }

    static class LoadAmount {
        @SerializedName("amount")
        private final int amount;
        @SerializedName("currencyCode")
        private final String currencyCode;

        LoadAmount(int amount, String currencyCode) {
            this.amount = amount;
            this.currencyCode = currencyCode;
        }
    }
}
