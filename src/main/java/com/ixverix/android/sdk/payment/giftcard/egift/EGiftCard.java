/*
 * Holds one e-gift record: its design, amount, card details, sender, recipient contact fields, and
 * creation and status dates, as filled in by EGiftCard$$JsonObjectMapper. Every field is a plain
 * getter and setter pair with no checks, so any value is accepted, including null. toJson builds a
 * separate, smaller org.json object holding only the recipient name, the message and one contact
 * field.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.CardValue;

import java.util.Date;

import o.EGiftCardModel;
import common.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds EGiftCardModel to the four concrete part types used here; only getGiftId and toJson are
 * marked as overrides.
 */
public class EGiftCard implements EGiftCardModel<CardDesignModel, CardValue, EGiftSender, EGiftInfo> {

    private CardDesignModel cardDesignModel;

    /**
     * Holds the card number and PIN record, read and written under the JSON key giftCard.
     */
    private EGiftInfo giftCard;

    /**
     * Read from and written to the JSON key senderName, although it holds an EGiftSender object.
     */
    private EGiftSender sender;

    private CardValue amount;

    private Date createdDateTime;

    private String giftId;

    private String message;

    private String modifiedSource;

    private String recipientContactInfoHash;

    private String recipientEmail;

    private String recipientFacebookId;

    private String recipientAccountId;

    private String recipientName;

    private String recipientSmsNumber;

    private String senderFacebookToken;

    private String senderAccountId;

    /**
     * Primitive, so it reads 0.0 until set. The mapper reads and writes it under the key
     * senderUtcOffSet.
     */
    private double senderUtcOffset;

    private String status;

    private Date statusDateTime;

    public CardDesignModel getCardDesignModel() {
        return cardDesignModel;
    }

    public void setCardDesignModel(CardDesignModel cardDesignModel) {
        this.cardDesignModel = cardDesignModel;
    }

    public CardValue getAmount() {
        return amount;
    }

    public void setAmount(CardValue amount) {
        this.amount = amount;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    @Override
    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getModifiedSource() {
        return modifiedSource;
    }

    public void setModifiedSource(String modifiedSource) {
        this.modifiedSource = modifiedSource;
    }

    public String getRecipientContactInfoHash() {
        return recipientContactInfoHash;
    }

    public void setRecipientContactInfoHash(String recipientContactInfoHash) {
        this.recipientContactInfoHash = recipientContactInfoHash;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getRecipientFacebookId() {
        return recipientFacebookId;
    }

    /**
     * The setter name ends in Value and the getter's does not. The mapper calls this exact name,
     * so renaming it means changing the mapper too.
     */
    public void setRecipientFacebookIdValue(String recipientFacebookId) {
        this.recipientFacebookId = recipientFacebookId;
    }

    public String getRecipientAccountId() {
        return recipientAccountId;
    }

    public void setRecipientAccountId(String recipientAccountId) {
        this.recipientAccountId = recipientAccountId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientSmsNumber() {
        return recipientSmsNumber;
    }

    public void setRecipientSmsNumber(String recipientSmsNumber) {
        this.recipientSmsNumber = recipientSmsNumber;
    }

    public String getSenderFacebookToken() {
        return senderFacebookToken;
    }

    public void setSenderFacebookToken(String senderFacebookToken) {
        this.senderFacebookToken = senderFacebookToken;
    }

    public String getSenderAccountId() {
        return senderAccountId;
    }

    public void setSenderAccountId(String senderAccountId) {
        this.senderAccountId = senderAccountId;
    }

    public double getSenderUtcOffset() {
        return senderUtcOffset;
    }

    public void setSenderUtcOffset(double senderUtcOffset) {
        this.senderUtcOffset = senderUtcOffset;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getStatusDateTime() {
        return statusDateTime;
    }

    public void setStatusDateTime(Date statusDateTime) {
        this.statusDateTime = statusDateTime;
    }

    public EGiftInfo getGiftCard() {
        return giftCard;
    }

    public void setGiftCard(EGiftInfo giftCard) {
        this.giftCard = giftCard;
    }

    public EGiftSender getSender() {
        return sender;
    }

    public void setSender(EGiftSender sender) {
        this.sender = sender;
    }

    // The recipient's email is preferred; the SMS number is used only when no email is set.
    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("recipientName",this.recipientName);
            object.put("message",this.message);
            // Only null counts as missing, so an empty email string is still chosen. For example,
            // a null email and SMS number "12345" give "12345".
            String recipientEmailOrSms = this.recipientEmail ==null?this.recipientSmsNumber: this.recipientEmail;
            // When both contact fields are null the value is null, and org.json's put with a null
            // value removes the key, so the object then has no recipientEmailOrSmsNumber entry. A
            // null name or message is likewise left out.
            object.put("recipientEmailOrSmsNumber",recipientEmailOrSms);

        }catch (JSONException ex){
            ErrorLogger.logException(ex);
        }
        return object;
    }

}
