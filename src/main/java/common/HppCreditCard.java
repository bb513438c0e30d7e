package common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A credit card saved through the hosted payment page: the card's ids, what the guest sees of it,
 * its billing address and the vault token that pays with it.
 */
public class HppCreditCard implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("fdCardId")
    private String fdCardId;

    @SerializedName("nameOnCard")
    private String nameOnCard;

    @SerializedName("cardType")
    private String cardType;

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("last4")
    private String last4;

    @SerializedName("expirationMonth")
    private Integer expirationMonth;

    @SerializedName("expirationYear")
    private Integer expirationYear;

    @SerializedName("cvv")
    private String cvv;

    @SerializedName("isPrimary")
    private Boolean primary;

    @SerializedName("billingAddress")
    private BillingAddress billingAddress;

    @SerializedName("tokenId")
    private String tokenId;

    @SerializedName("tokenProvider")
    private String tokenProvider;

    @SerializedName("tokenType")
    private String tokenType;

    @SerializedName("accessToken")
    private String accessToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getFdCardId() {
        return fdCardId;
    }

    public void setFdCardId(String fdCardId) {
        this.fdCardId = fdCardId;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public Boolean isPrimary() {
        return primary;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenProvider() {
        return tokenProvider;
    }

    public void setTokenProvider(String tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
