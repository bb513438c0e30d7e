package com.ixverix.android.sdk.payment.creditcard;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.payment.Address;

import java.io.IOException;
import java.util.Date;

import common.ErrorLogger;
import common.Payment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Credit card held as a Payment. Its JSON form comes from CreditCardPayment$$JsonObjectMapper,
 * with one key renamed in toJsonObject.
 */
public class CreditCardPayment implements Payment {

    private String creditCardId;
    private Address billingAddress;
    private String cardNumber;
    private String cardType;
    private Date createdDate;
    private String cvv;
    /**
     * Primitive, so it reads as false when absent from the JSON, and it is always serialized.
     */
    private boolean cvvValidated;
    private String displayText;
    private String email;
    private Date expiration;
    /**
     * Reached through getUsersDefaultCard, isUsersDefaultCard and setUsersDefaultCard. The mapper
     * writes through isUsersDefaultCard and reads through setUsersDefaultCard.
     */
    private boolean usersDefaultCard;
    private Date lastModified;
    private String nameOnCard;
    private String password;
    private String postalCode;
    private String securityToken;
    /**
     * version and displayOrder have only getters. The mapper neither reads nor writes them, so
     * they stay null on a parsed object.
     */
    private Integer version;
    private Integer displayOrder;
    /** Whether the guest typed the CVV for this use of the card; never stored or sent. */
    private transient boolean cvvEntered;
    private transient String lastFour;
    private transient boolean active;

    @Override
    public JSONObject toJsonObject() {
        JSONObject jsonObject = null;
        try {
            // The mapper writes the default flag as "isUsersDefaultCard". Here it is renamed to
            // "isDefault", the same key the billing address uses for its own flag.
            String jsonString = LoganSquare.serialize(this).replace("isUsersDefaultCard", "isDefault");
            jsonObject = new JSONObject(jsonString);
        } catch (IOException | JSONException e) {
            // The error is only logged, so jsonObject stays null and callers must check for null.
            ErrorLogger.logError(e);
        }
        return jsonObject;
    }

    @Override
    public String getCreditCardId() {
        return creditCardId;
    }

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }

    /** The saved card's id (its credit card id); null for a card that was not saved. */
    public String getId() {
        return creditCardId;
    }

    public void setId(String id) {
        this.creditCardId = id;
    }

    /** Whether this is the user's primary (default) card: the usersDefaultCard flag. */
    public boolean isPrimary() {
        return usersDefaultCard;
    }

    public void setPrimary(boolean primary) {
        this.usersDefaultCard = primary;
    }

    /** The same as {@link #getExpiration()}. */
    public Date getExpirationDate() {
        return expiration;
    }

    public void setExpirationDate(Date date) {
        this.expiration = date;
    }

    /** The last four digits of a card being entered; shown when the card has no number of its own. */
    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    /**
     * The number to show: the (masked) card number, else the display text, else the last four
     * digits given while entering the card.
     */
    public String getDisplayNumber() {
        if (cardNumber != null && !cardNumber.isEmpty()) {
            return cardNumber;
        }
        return displayText != null && !displayText.isEmpty() ? displayText : lastFour;
    }

    /** Whether the card may be used (a new or updated card is active); never sent. */
    public void setActive(boolean active) {
        this.active = active;
    }

    /** The same as {@link #toJsonObject()}. */
    public JSONObject toJson() {
        return toJsonObject();
    }

    /**
     * The card's name in payment lists: its brand ("VISA"), or the wallet ("Google Pay", "Paze")
     * a list row stands for.
     */
    public String getName() {
        return cardType;
    }

    public boolean isCvvEntered() {
        return cvvEntered;
    }

    public void setCvvEntered(boolean cvvEntered) {
        this.cvvEntered = cvvEntered;
    }

    /** The month (1-12) the card expires; 0 when the expiration is unknown. */
    public int getExpirationMonth() {
        return expiration == null ? 0 : expirationField(java.util.Calendar.MONTH) + 1;
    }

    /** The year (four digits) the card expires; 0 when the expiration is unknown. */
    public int getExpirationYear() {
        return expiration == null ? 0 : expirationField(java.util.Calendar.YEAR);
    }

    private int expirationField(int field) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(expiration);
        return calendar.get(field);
    }

    /** The card's postal code, else the one of its billing address. */
    public String getZipCode() {
        if (postalCode != null || billingAddress == null) {
            return postalCode;
        }
        return billingAddress.getPostalCode();
    }

    /**
     * Gets the value of the billingAddress property.
     *
     * @return possible object is
     * {@link Address }
     */
    public Address getBillingAddress() {
        return billingAddress;
    }

    /**
     * Sets the value of the billingAddress property.
     *
     * @param value allowed object is
     *              {@link Address }
     */
    public void setBillingAddress(Address value) {
        this.billingAddress = value;
    }

    /**
     * Gets the value of the cardNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardNumber(String value) {
        this.cardNumber = value;
    }

    /**
     * Gets the value of the cardType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the createdDate property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the cvv property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCvv() {
        return cvv;
    }

    /**
     * Sets the value of the cvv property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCvv(String value) {
        this.cvv = value;
    }

    /**
     * Gets the value of the cvvValidated property.
     */
    public boolean isCvvValidated() {
        return cvvValidated;
    }

    /**
     * Sets the value of the cvvValidated property.
     */
    public void setCvvValidated(boolean value) {
        this.cvvValidated = value;
    }

    /**
     * Gets the value of the displayText property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayText() {
        return displayText;
    }

    /**
     * Sets the value of the displayText property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplayText(String value) {
        this.displayText = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the expiration property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getExpiration() {
        return expiration;
    }

    /**
     * Sets the value of the expiration property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setExpiration(Date value) {
        this.expiration = value;
    }

    /**
     * Gets the value of the isUsersDefaultCard property.
     */
    public boolean getUsersDefaultCard() {
        return usersDefaultCard;
    }

    /**
     * Sets the value of the isUsersDefaultCard property.
     */
    public void setUsersDefaultCard(boolean value) {
        this.usersDefaultCard = value;
    }

    /**
     * Gets the value of the isUsersDefaultCard property.
     */
    @Override
    public boolean isUsersDefaultCard() {
        return usersDefaultCard;
    }

    /**
     * Gets the value of the lastModified property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setLastModified(Date value) {
        this.lastModified = value;
    }

    /**
     * Gets the value of the nameOnCard property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNameOnCard() {
        return nameOnCard;
    }

    /**
     * Sets the value of the nameOnCard property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNameOnCard(String value) {
        this.nameOnCard = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the postalCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the securityToken property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSecurityToken() {
        return securityToken;
    }

    /**
     * Sets the value of the securityToken property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecurityToken(String value) {
        this.securityToken = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * Returns the value of the displayOrder property.
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Payment)) {
            return false;
        }

        Payment payment = (Payment) obj;
        return getCreditCardId() != null ? getCreditCardId().equals(payment.getCreditCardId()) : this == obj;
    }

    @Override
    public int hashCode() {
        return getCreditCardId() != null ? getCreditCardId().hashCode() : super.hashCode();
    }
}
