package app;

import com.google.gson.annotations.SerializedName;

/**
 * An offer as the offers call lists it (rewards, offers to activate, current, bonus point and
 * cyclic offers): the order offer's fields (with its icons) plus the offer key, the loyalty tier
 * it is for and, for a cyclic offer, the visits made and needed.
 */
public class OfferModel extends com.ixverix.android.dunkindonuts.data.DunkinOffer implements o.OfferIdentifiers {

    @SerializedName("offerKey")
    private String offerKey;
    @SerializedName("tier")
    private String tier;
    @SerializedName("targetCount")
    private int targetCount;
    @SerializedName("progressCount")
    private int progressCount;
    @SerializedName("messageId")
    private String messageId;
    @SerializedName("clientExpiration")
    private String clientExpiration;

    /**
     * The key that names one offer across the lists: the offerKey when sent, else the system
     * offer id, else the offer id.
     */
    public String getOfferKey() {
        if (offerKey != null) {
            return offerKey;
        }
        return getSysOfferId() != null ? getSysOfferId() : getOfferId();
    }

    public void setOfferKey(String offerKey) {
        this.offerKey = offerKey;
    }

    /** The loyalty tier the offer is for; null when it is for every tier. */
    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    /** Visits (or whole dollars to spend) needed to complete a cyclic offer; 0 for other offers. */
    public int getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    /** Visits made so far towards a cyclic offer. */
    public int getProgressCount() {
        return progressCount;
    }

    public void setProgressCount(int progressCount) {
        this.progressCount = progressCount;
    }

    /** The message a completed cyclic offer shows: OfferUtils.MessageType DEFAULT, or POINTS for its bonus points. */
    public String getMessageId() {
        return messageId;
    }

    /** The offer's bonus points as text ("50"), from its points; null when it has none. */
    public String getBonusPoints() {
        return getPoints() != null ? String.valueOf(getPoints()) : null;
    }

    /** The end of this member's cycle of the offer as the offers call sends it (ISO text); null when not sent. */
    public String getClientExpiration() {
        return clientExpiration;
    }

    /** The client expiration read as a date; null when it is absent or unreadable. */
    public java.util.Date getClientExpirationDate() {
        return o.DateFormatter.parseDate(clientExpiration);
    }
}
