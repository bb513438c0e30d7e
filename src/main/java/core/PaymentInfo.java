package core;

import com.google.gson.annotations.SerializedName;

import common.GooglePayToken;

/**
 * How a purchase is paid, as the checkout details of the request: a new card (number, CVV, expiry,
 * name and zip), a saved card (its id and CVV, with the user's email) or Google Pay (its token),
 * with the amount and currency.
 */
public class PaymentInfo {
    @SerializedName("paymentType")
    private final String paymentType;
    @SerializedName("isDefault")
    private final boolean isDefault;
    @SerializedName("amount")
    private final int amount;
    @SerializedName("currencyCode")
    private final String currencyCode;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cvv")
    private String cvv;
    @SerializedName("expirationMonth")
    private Integer expirationMonth;
    @SerializedName("expirationYear")
    private Integer expirationYear;
    @SerializedName("saveCard")
    private Boolean saveCard;
    @SerializedName("nameOnCard")
    private String nameOnCard;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("billingAddress")
    private Object billingAddress;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("fdCardId")
    private String cardId;
    @SerializedName("email")
    private String email;
    @SerializedName("googlePayToken")
    private GooglePayToken googlePayToken;

    /** A new card. */
    public PaymentInfo(boolean isDefault, int amount, String currencyCode, String cardNumber, String cvv,
                       int expirationMonth, int expirationYear, boolean saveCard, String nameOnCard, String postalCode,
                       Object billingAddress, String nickname) {
        this.paymentType = "CreditCard";
        this.isDefault = isDefault;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.saveCard = saveCard;
        this.nameOnCard = nameOnCard;
        this.postalCode = postalCode;
        this.billingAddress = billingAddress;
        this.nickname = nickname;
    }

    /** A saved card, by its id, with the CVV typed for it. */
    public PaymentInfo(boolean isDefault, int amount, String currencyCode, String cvv, String cardId, String email) {
        this.paymentType = "VaultCreditCard";
        this.isDefault = isDefault;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.cvv = cvv;
        this.cardId = cardId;
        this.email = email;
    }

    /** Google Pay, by the token it handed back. */
    public PaymentInfo(boolean isDefault, int amount, String currencyCode, String cvv, GooglePayToken googlePayToken, String email) {
        this.paymentType = "GooglePay";
        this.isDefault = isDefault;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.cvv = cvv;
        this.googlePayToken = googlePayToken;
        this.email = email;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
