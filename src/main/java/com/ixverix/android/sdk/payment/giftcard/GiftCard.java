package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.util.Date;

import o.GiftCardInfo;
import o.AutoReloadJson;
import o.ModelExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that contains information of a gift card.
 */
public class GiftCard implements GiftCardInfo {

    /**
     * The boolean fields here default to false, so a card built from JSON without these keys reads
     * as not default, not physical and not reloadable.
     */
    @SerializedName("isUsersDefaultCard")
    private boolean isUsersDefaultCard;
    /**
     * Only nickname is filled from the "nickname" key (as GiftCard$$JsonObjectMapper does);
     * nicknameAlt stays out of Gson, which refuses two fields of one serialized name.
     */
    private transient String nicknameAlt;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("cardStatus")
    private CardStatus cardStatus;
    @SerializedName("cardProgram")
    private CardProgram cardProgram;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardNumberMasked")
    private String cardNumberMasked;
    @SerializedName("cardDesignModel")
    private CardDesignModel cardDesignModel;
    @SerializedName("cardId")
    private String cardId;
    @SerializedName("expiration")
    private Date expiration;
    @SerializedName("isPhysical")
    private boolean isPhysical;
    @SerializedName("isReloadable")
    private boolean isReloadable;
    @SerializedName("createdDate")
    private Date createdDate;
    @SerializedName("pin")
    private String pin;
    @SerializedName("availableBalance")
    private CardValue availableBalance;
    @SerializedName("autoReloadSettings")
    private CardAutoReload autoReloadSettings;
    /**
     * Package-private so the mapper can assign it directly; there is no setter, and
     * getDesignModel() falls back to it.
     */
    @SerializedName("giftCardDigitalDesign")
    CardDesignModel giftCardDigitalDesign;

    /**
     * @return the auto reload settings of the gift card.
     */
    @Override
    public AutoReloadJson getPurchaseDetailsMap() {
        // Returns the same object as getAutoReloadSettings().
        return getAutoReloadSettings();
    }

    /**
     * Gets a number of the gift card.
     *
     * @param isObfuscated boolean to determine if we want to get last 4 digits of the card number
     * @return a string representing a gift card number's last four digits if isObfuscated is true,
     * or the full card number otherwise
     */
    public String getCardNumber(boolean isObfuscated) {
        if (isObfuscated) {
            String cardNumber = null;

            // The masked number is preferred; the full number is used only when the masked one is
            // null or shorter than 4 characters. For example, "************4321" yields "4321".
            if (this.cardNumberMasked != null && this.cardNumberMasked.length() >= 4) {
                cardNumber = this.cardNumberMasked;
            } else if (this.cardNumber != null && this.cardNumber.length() >= 4) {
                cardNumber = this.cardNumber;
            }

            // An empty string, never null, comes back when neither number has at least 4
            // characters.
            return cardNumber != null ? cardNumber.substring(cardNumber.length() - 4) : "";
        }

        // The full number may be null here.
        return this.cardNumber;
    }

    /**
     * Get total available balance of the card
     */
    public double getAvailableBalanceAmount() {
        // A missing balance reads as 0 instead of throwing.
        if (availableBalance == null) return 0;
        return availableBalance.TransactionCoordinates();
    }

    @Override
    public JSONObject tracklambda_0_3() {
        try {
            // Goes through the generated mapper, so only the keys its serialize writes appear in
            // the result.
            String serialized = LoganSquare.serialize(this);
            return new JSONObject(serialized);
        } catch (IOException | JSONException ex) {
            ModelExceptionLogger.TransactionCoordinates(ex);
            // Callers get null, not an empty object, when serializing or reparsing fails.
            return null;
        }
    }

    @Override
    public JSONObject RecentOrdersFragment() {
        // The full card number is written, not the masked one. Under org.json, put with a null
        // value removes the key, so a null pin leaves "pin" out.
        JSONObject credential = new JSONObject();

        try {
            credential.put("cardNumber", getCardNumber(false));
            credential.put("pin", getPin());
        } catch (JSONException ex) {
            // A failed put still returns the object, possibly with only some keys.
            ModelExceptionLogger.TransactionCoordinates(ex);
        }

        return credential;
    }

    /**
     * Helper method to create deep copy of GiftCard object.
     *
     * @return The new GiftCard object
     */
    public GiftCard copy() {
        // The copy is a JSON round trip and holds only what the mapper writes and reads back.
        // Because the mapper writes getDesignModel() as "cardDesignModel", a card holding only
        // giftCardDigitalDesign comes back with both design fields set.
        JSONObject jsonObject = tracklambda_0_3();

        GiftCard result = null;
        try {
            result = LoganSquare.parse(JSONObjectInstrumentation.toString(jsonObject), GiftCard.class);
        } catch (IOException ex) {
            ModelExceptionLogger.TransactionCoordinates(ex);
        }

        // Null when parsing throws.
        return result;
    }

    /**
     * @return expiration date of the card.
     */
    public Date getExpiration() {
        return expiration;
    }

    /**
     * @return label of the gift card.
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @return available balance of the gift card.
     */
    public CardValue getAvailableBalance() {
        return availableBalance;
    }

    /**
     * @return indicator if the gift card is reloadable.
     */
    public boolean isReloadable() {
        return isReloadable;
    }

    /**
     * @return masked card number of the gift card.
     * {@link GiftCard#getCardNumber(boolean)}
     */
    public String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public void setCardNumberMasked(String cardNumberMasked) {
        this.cardNumberMasked = cardNumberMasked;
    }

    public void setCardDesignModel(CardDesignModel cardDesignModel) {
        this.cardDesignModel = cardDesignModel;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardProgram(CardProgram cardProgram) {
        this.cardProgram = cardProgram;
    }

    public void setAvailableBalance(CardValue availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setReloadable(boolean reloadable) {
        isReloadable = reloadable;
    }

    /** Whether auto reload is turned on for this card. */
    public boolean hasAutoReload() {
        return autoReloadSettings != null && autoReloadSettings.isEnabled();
    }

    public CardAutoReload getAutoReloadSettings() {
        return autoReloadSettings;
    }

    public void setAutoReloadSettings(CardAutoReload autoReloadSettings) {
        this.autoReloadSettings = autoReloadSettings;
    }

    public void setCardStatus(CardStatus cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getPin() {
        return pin;
    }

    @Override
    public boolean getMaxElevation() {
        // Same value as isUsersDefaultCard().
        return isUsersDefaultCard;
    }

    /**
     * Sets the isUsersDefaultCard field
     *
     * @param usersDefaultCard boolean indicating whether this is the user's default gift card
     */
    public void setUsersDefaultCard(boolean usersDefaultCard) {
        isUsersDefaultCard = usersDefaultCard;
    }

    /**
     * Gets the isUsersDefaultCard field
     *
     * @return boolean indicating whether is this is the user's default gift card
     */
    public boolean isUsersDefaultCard() {
        return isUsersDefaultCard;
    }

    /**
     * @return date when the gift card was created.
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public String isCompatVectorFromResourcesEnabled() {
        // Returns cardId; the mapper reads and writes "cardId" through this method.
        return cardId;
    }

    /** The card id, as the screens name it. */
    public String cardId() {
        return cardId;
    }

    public String getCardId() {
        return this.cardId;
    }

    /** The card id, as the payment lists name it. */
    public String getId() {
        return this.cardId;
    }

    public String getPaymentId() {
        return this.cardId;
    }

    public double getBalance() {
        return getAvailableBalanceAmount();
    }

    public double getBalanceAmount() {
        return getAvailableBalanceAmount();
    }

    /** Whether this is the user's default card. */
    public boolean isDefault() {
        return this.isUsersDefaultCard;
    }

    /** The card's changeable details, as a card update sends them: its design. */
    public CardDesignModel getCardDetails() {
        return getDesignModel();
    }

    public boolean isDefaultCard() {
        // Reads the same field as isUsersDefaultCard.
        return this.isUsersDefaultCard;
    }

    /** The card in its JSON form; null when it cannot be built. */
    public JSONObject toJson() {
        return tracklambda_0_3();
    }

    public void setNicknameAlt(String nicknameAlt) {
        this.nicknameAlt = nicknameAlt;
    }

    public void setPhysical(boolean physical) {
        isPhysical = physical;
    }

    public boolean isPhysical() {
        return isPhysical;
    }

    public String getNicknameAlt() {
        return nicknameAlt;
    }

    /** True when the card's status code is "Active" (a merged or closed card is not). */
    public boolean isActive() {
        return cardStatus != null && "Active".equalsIgnoreCase(cardStatus.getCode());
    }

    public CardStatus getCardStatus() {
        return cardStatus;
    }

    public CardProgram getCardProgram() {
        return cardProgram;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /** @return the value the pay screen's QR code carries: the card number, as in the wallet pass. */
    public String getQrCode() {
        return cardNumber;
    }

    /** The card's design (see getDesignModel). */
    public CardDesignModel getDesign() {
        return getDesignModel();
    }

    /** The design whose image shows the card (see getDesignModel). */
    public CardDesignModel getCardImage() {
        return getDesignModel();
    }

    /** The card's name for display and analytics: its nickname, else its masked number. */
    public String getCardLabel() {
        return nickname != null && !nickname.isEmpty() ? nickname : getCardNumberMasked();
    }

    /** Whether the card can be used to scan and pay: an active card. */
    public boolean isEligible() {
        return isActive();
    }

    public CardDesignModel getDesignModel() {
        // Null only when both design fields are null.
        return cardDesignModel != null ? cardDesignModel : giftCardDigitalDesign;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

}
