package app;

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import common.CreditCard;

/**
 * One way to pay for an order: a gift card, a saved credit card, or a wallet (Google Pay, Paze),
 * with what the payment lists show of it (brand, masked number, label). The screens also call it
 * the payment selection or the selected payment.
 */
public class PaymentMethod {

    /**
     * The kind of payment. The first constants are the kinds the screens switch on; the upper-case
     * ones are the payment type codes of orders and user records (the user's default payment
     * type), read through {@link #getCode()}.
     */
    public enum Type {
        GiftCard("GiftCard"),
        CreditCard("CreditDebitCard"),
        GooglePay("AndroidPay"),
        Paze("Paze"),
        Coupon("Coupon"),
        GIFT_CARD("GiftCard"),
        CREDIT_DEBIT_CARD("CreditDebitCard"),
        HPP_CREDIT_CARD("VaultCreditCard"),
        PAZE("Paze"),
        ANDROID_PAY("AndroidPay"),
        /** No payment chosen. */
        NONE("None");

        private final String code;

        Type(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private static final String GOOGLE_PAY = "Google Pay";
    private static final String PAZE_NAME = "Paze";

    private Type type;
    private GiftCard giftCard;
    private CreditCard creditCard;
    /** The payment this one was made from, when it was made with the copy constructor. */
    private PaymentMethod source;

    private String id;
    private String cardType;
    private String cardName;
    private String displayName;
    private String accountNumber;
    private String accountToken;
    private String text;
    private Boolean isDefault;
    /** The last digits a payment list shows when set on the payment (see lastDigits). */
    private String lastDigits;

    /** An empty payment; a credit card payment until a gift card or wallet is set. */
    public PaymentMethod() {
        this.type = Type.CreditCard;
    }

    public PaymentMethod(GiftCard giftCard) {
        this.type = Type.GiftCard;
        this.giftCard = giftCard;
    }

    /** A credit card payment; a card named "Google Pay" or "Paze" is that wallet. */
    public PaymentMethod(CreditCardPayment creditCard) {
        this.creditCard = CreditCard.of(creditCard);
        String name = creditCard != null ? creditCard.getCardType() : null;
        if (GOOGLE_PAY.equals(name)) {
            this.type = Type.GooglePay;
        } else if (PAZE_NAME.equals(name)) {
            this.type = Type.Paze;
        } else {
            this.type = Type.CreditCard;
        }
    }

    /** A selection of the given payment: same kind, card and labels. */
    public PaymentMethod(PaymentMethod other) {
        this.source = other;
        if (other == null) {
            this.type = Type.CreditCard;
            return;
        }
        this.type = other.type;
        this.giftCard = other.giftCard;
        this.creditCard = other.creditCard;
        this.id = other.id;
        this.cardType = other.cardType;
        this.cardName = other.cardName;
        this.displayName = other.displayName;
        this.accountNumber = other.accountNumber;
        this.accountToken = other.accountToken;
        this.text = other.text;
        this.isDefault = other.isDefault;
        this.lastDigits = other.lastDigits;
        if (type == Type.CreditCard && creditCard == null) {
            // wallet rows are plain payment methods named after the wallet
            if (GOOGLE_PAY.equals(getCardType()) || GOOGLE_PAY.equals(id)) {
                this.type = Type.GooglePay;
            } else if (PAZE_NAME.equals(getCardType()) || PAZE_NAME.equals(id)) {
                this.type = Type.Paze;
            }
        }
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Type paymentType() {
        return type;
    }

    public GiftCard getGiftCard() {
        return giftCard;
    }

    public void setGiftCard(GiftCard giftCard) {
        this.giftCard = giftCard;
        if (giftCard != null) {
            this.type = Type.GiftCard;
        }
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    /** The saved card of a credit card payment; null for gift cards and unsaved wallets. */
    public CreditCard getCard() {
        return creditCard;
    }

    public CreditCardPayment getCreditCardPayment() {
        return creditCard;
    }

    public void setCreditCard(CreditCardPayment creditCard) {
        this.creditCard = CreditCard.of(creditCard);
    }

    /** The payment this selection was made from, or this one. */
    public PaymentMethod getPaymentMethod() {
        return source != null ? source : this;
    }

    /** The id set on this payment, else the id of its gift card or credit card. */
    public String getId() {
        if (id != null) {
            return id;
        }
        if (giftCard != null) {
            return giftCard.getId();
        }
        if (creditCard != null) {
            return creditCard.getCreditCardId();
        }
        return null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardId() {
        return getId();
    }

    public String getPaymentId() {
        return getId();
    }

    /** The card brand ("VISA", "Google Pay", ...), also called the card type. */
    public String getCardType() {
        if (cardType != null) {
            return cardType;
        }
        return creditCard != null ? creditCard.getCardType() : null;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBrand() {
        return getCardType();
    }

    public void setBrand(String brand) {
        setCardType(brand);
    }

    public String getCardName() {
        return cardName != null ? cardName : getCardType();
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getDisplayName() {
        if (displayName != null) {
            return displayName;
        }
        if (creditCard != null && creditCard.getDisplayText() != null) {
            return creditCard.getDisplayText();
        }
        return getCardName();
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String displayName() {
        return getDisplayName();
    }

    public String getName() {
        return getDisplayName();
    }

    /** The card number as stored (masked for saved cards). */
    public String getAccountNumber() {
        if (accountNumber != null) {
            return accountNumber;
        }
        if (giftCard != null) {
            return giftCard.getCardNumber();
        }
        return creditCard != null ? creditCard.getCardNumber() : null;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getNumber() {
        return getAccountNumber();
    }

    /** The card number as stored, the same as {@link #getAccountNumber()}. */
    public String getCardNumber() {
        return getAccountNumber();
    }

    /** "Google Pay" for Google Pay, else the card brand. */
    public String getPaymentType() {
        return isGooglePay() ? GOOGLE_PAY : getCardType();
    }

    public void setNumber(String number) {
        setAccountNumber(number);
    }

    /** The token the payment processor gave for a saved card; null for unsaved ones. */
    public String accountToken() {
        if (accountToken != null) {
            return accountToken;
        }
        return creditCard != null ? creditCard.getSecurityToken() : null;
    }

    public String getAccountToken() {
        return accountToken();
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    /** The label a list shows for this payment. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Whether this is the user's default payment; null when unknown. */
    public Boolean isDefault() {
        if (isDefault != null) {
            return isDefault;
        }
        if (giftCard != null) {
            return giftCard.isDefault();
        }
        return creditCard != null ? creditCard.isUsersDefaultCard() : null;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isGooglePay() {
        return type == Type.GooglePay || GOOGLE_PAY.equals(getCardType());
    }

    public boolean isPaze() {
        return type == Type.Paze || PAZE_NAME.equals(getCardType());
    }

    /** The wallet card of a Google Pay selection, or null for other kinds. */
    public CreditCardPayment getGooglePay() {
        return type == Type.GooglePay ? creditCard : null;
    }

    /** The wallet card of a Paze selection, or null for other kinds. */
    public CreditCardPayment getPaze() {
        return type == Type.Paze ? creditCard : null;
    }

    // --- the card the payment holds, as the hosted payment screens pay with it

    /** The id of the saved card to charge; null for a card that was not saved. */
    public String paymentId() {
        return getId();
    }

    /** The last four digits of the card. */
    /** The last digits the payment lists show: those set on the payment, else its card's last four. */
    public String lastDigits() {
        return lastDigits != null ? lastDigits : lastFour();
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    public String lastFour() {
        return creditCard != null ? creditCard.getCardPostfix() : null;
    }

    /** Sets the security code entered for this payment on its card. */
    public void setCvv(String cvv) {
        if (creditCard != null) {
            creditCard.setCvv(cvv);
        }
    }

    /** The brand of the card ("VISA", ...). */
    public String cardBrand() {
        return getCardType();
    }

    /** The processor's token of the card, sent as the client token of a payment. */
    public String clientToken() {
        return creditCard != null ? creditCard.getToken() : null;
    }

    /** The processor's token of a card that was entered but not saved. */
    public String cardToken() {
        return clientToken();
    }

    /** The card's postal code, else the one of its billing address. */
    public String postalCode() {
        if (creditCard == null) {
            return null;
        }
        if (creditCard.getPostalCode() != null) {
            return creditCard.getPostalCode();
        }
        return creditCard.getBillingAddress() != null ? creditCard.getBillingAddress().getPostalCode() : null;
    }

    /** The month (1-12) the card expires; null when unknown. */
    public Integer expirationMonth() {
        java.util.Calendar expiry = expiry();
        return expiry != null ? expiry.get(java.util.Calendar.MONTH) + 1 : null;
    }

    /** The year the card expires (four digits); null when unknown. */
    public Integer expirationYear() {
        java.util.Calendar expiry = expiry();
        return expiry != null ? expiry.get(java.util.Calendar.YEAR) : null;
    }

    /** The expiry as "MM/yy"; null when unknown. */
    public String expirationDate() {
        java.util.Calendar expiry = expiry();
        return expiry != null ? String.format(java.util.Locale.US, "%02d/%02d",
                expiry.get(java.util.Calendar.MONTH) + 1, expiry.get(java.util.Calendar.YEAR) % 100) : null;
    }

    private java.util.Calendar expiry() {
        if (creditCard == null || creditCard.getExpiration() == null) {
            return null;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(creditCard.getExpiration());
        return calendar;
    }

    /** The billing address of the card; null when it has none. */
    public common.BillingAddress billingAddress() {
        com.ixverix.android.sdk.payment.Address address = creditCard != null ? creditCard.getBillingAddress() : null;
        if (address == null) {
            return null;
        }
        common.BillingAddress billing = new common.BillingAddress();
        billing.setFirstName(address.getFirstName());
        billing.setLastName(address.getLastName());
        billing.setLine1(address.getLine1());
        billing.setCity(address.getCity());
        billing.setState(address.getState());
        billing.setPostalCode(address.getPostalCode());
        billing.setCountry(address.getCountryCode());
        return billing;
    }
}
