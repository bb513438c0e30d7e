package common;

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;

/**
 * A saved credit card as the hosted payment screens see it: the sdk card plus its issuer, the
 * processor's token and whether it may only be used to buy gift cards. The card id is the sdk
 * card's credit card id; the nickname is its display text.
 */
public class CreditCard extends CreditCardPayment {

    private String cardIssuer;
    private String token;
    private Boolean giftCardOnly;

    /** The given card as a CreditCard: itself when it is one, else a copy of its fields. */
    public static CreditCard of(CreditCardPayment payment) {
        if (payment == null || payment instanceof CreditCard) {
            return (CreditCard) payment;
        }
        CreditCard card = new CreditCard();
        card.setCreditCardId(payment.getCreditCardId());
        card.setBillingAddress(payment.getBillingAddress());
        card.setCardNumber(payment.getCardNumber());
        card.setCardType(payment.getCardType());
        card.setCreatedDate(payment.getCreatedDate());
        card.setCvv(payment.getCvv());
        card.setCvvValidated(payment.isCvvValidated());
        card.setDisplayText(payment.getDisplayText());
        card.setEmail(payment.getEmail());
        card.setExpiration(payment.getExpiration());
        card.setUsersDefaultCard(payment.isUsersDefaultCard());
        card.setLastModified(payment.getLastModified());
        card.setNameOnCard(payment.getNameOnCard());
        card.setPassword(payment.getPassword());
        card.setPostalCode(payment.getPostalCode());
        card.setSecurityToken(payment.getSecurityToken());
        return card;
    }

    public String getCardId() {
        return getCreditCardId();
    }

    public void setCardId(String cardId) {
        setCreditCardId(cardId);
    }

    public String getNickname() {
        return getDisplayText();
    }

    public void setNickname(String nickname) {
        setDisplayText(nickname);
    }

    public String getCardIssuer() {
        return cardIssuer;
    }

    public void setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    /** The processor's token for the card; falls back to the card's security token. */
    public String getToken() {
        return token != null ? token : getSecurityToken();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean isGiftCardOnly() {
        return giftCardOnly;
    }

    public void setGiftCardOnly(Boolean giftCardOnly) {
        this.giftCardOnly = giftCardOnly;
    }

    public boolean isDefault() {
        return isUsersDefaultCard();
    }

    /**
     * The end of the card number that lists show: its last four characters, or the whole number
     * when it is shorter (wallet rows keep what they stored); null without a number.
     */
    public String getCardPostfix() {
        String number = getCardNumber();
        if (number == null || number.length() <= 4) {
            return number;
        }
        return number.substring(number.length() - 4);
    }

    /** The card's name in payment lists: its brand, or the wallet ("Google Pay", "Paze") it stands for. */
    public String getCardName() {
        return getCardType();
    }
}
