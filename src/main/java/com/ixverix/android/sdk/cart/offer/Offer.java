/*
 * Holds one offer as the app receives it, with a private field for each JSON key and plain getters
 * and setters. Two mappings are declared for it. The Gson SerializedName annotations include
 * alternate key names. The LoganSquare mapper in the same package reads and writes the fields from
 * amount to viewed but none of those from code onwards. getMaxAmount takes the larger of two money
 * amounts that share an unset sentinel, and getCode and getOfferId fall back to another field when
 * their own is null. toJsonObject and toRedemptionJson build org.json objects and log failures
 * instead of throwing.
 */
package com.ixverix.android.sdk.cart.offer;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.data.Image;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import common.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable and unsynchronized: every setter replaces its field directly, with no validation.
 */
public class Offer implements o.OfferIdentifiers {
    // Defaults to Integer.MIN_VALUE, so an unset value never wins in getMaxAmount()
    @SerializedName("amount")
    private double amount = -2.147483648E09;
    /**
     * The JSON key isAutomated maps to the field automated, which is read through isAutomated()
     * and set through setAutomated.
     */
    @SerializedName("isAutomated")
    private boolean automated;
    @SerializedName("categoryCode")
    private String categoryCode;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Boxed so that an absent or null key stays null instead of 0; remainingPoints and usedPoints
     * work the same way.
     */
    @SerializedName("categoryPoints")
    private Integer categoryPoints;
    /**
     * Primitive with a default of 0.0; the mapper writes it even when it was never set.
     */
    @SerializedName("completed")
    private double completed;
    @SerializedName("ctaText")
    private String ctaText;
    @SerializedName("daypartEnd")
    private String daypartEnd;
    @SerializedName("daypartStart")
    private String daypartStart;
    @SerializedName("description")
    private String description;
    /**
     * The field is spelled destinationURL, while the JSON key and accessors use destinationUrl.
     * Gson goes by the annotation and the mapper by its own key string, so renaming the field
     * changes neither.
     */
    @SerializedName("destinationUrl")
    private String destinationURL;
    @SerializedName("eligible")
    private boolean eligible;
    /**
     * Gson also accepts expirationDate as the key; the LoganSquare mapper reads only endDate.
     */
    @SerializedName(value = "endDate", alternate = {"expirationDate"})
    private Date endDate;
    @SerializedName("externalRedemptionCode")
    private String externalRedemptionCode;
    @SerializedName("finePrint")
    private String finePrint;
    @SerializedName("id")
    private String id;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * May be null, when the key is absent or not an array, or empty; getImages returns this same
     * list.
     */
    @SerializedName("images")
    private List<Image> images;
    /**
     * The field is named isApplied and is accessed through isApplied() and setApplied.
     */
    @SerializedName("isApplied")
    private boolean isApplied;
    /**
     * Tri-state: null means the key was absent or null, which differs from false.
     */
    @SerializedName("isEndingSoon")
    private Boolean isEndingSoon;
    @SerializedName("longFinePrint")
    private String longFinePrint;
    /**
     * The counts maxUses, threshold, totalUses and usesRemaining are primitives that default to 0,
     * so a 0 cannot be told apart from a missing key.
     */
    @SerializedName("maxUses")
    private int maxUses;
    @SerializedName("name")
    private String name;
    @SerializedName("offerCode")
    private String offerCode;
    @SerializedName("offerType")
    private String offerType;
    @SerializedName("optInDate")
    private Date optInDate;
    /**
     * Separate from optIn below; nothing in this class keeps the two in step.
     */
    @SerializedName("optInRequired")
    private boolean optInRequired;
    @SerializedName("outComeValue")
    private String outComeValue;
    @SerializedName("outcomeType")
    private String outcomeType;
    @SerializedName("plu")
    private String plu;
    @SerializedName("posDiscountId")
    private String posDiscountId;
    @SerializedName("purseId")
    private String purseId;
    @SerializedName("qualifyingItemExists")
    private boolean qualifyingItemExists;
    @SerializedName("reason")
    private String reason;
    @SerializedName("reasonCode")
    private String reasonCode;
    /**
     * Key redeemableNow; the field and its accessors are named redeemable.
     */
    @SerializedName("redeemableNow")
    private boolean redeemable;
    @SerializedName("redemptionCode")
    private String redemptionCode;
    @SerializedName("redemptionType")
    private String redemptionType;
    @SerializedName("remainingPoints")
    private Integer remainingPoints;
    @SerializedName("startDate")
    private Date startDate;
    @SerializedName("status")
    private String status;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("sysOfferId")
    private String sysOfferId;
    @SerializedName("targetedOffer")
    private boolean targetedOffer;
    @SerializedName("terms")
    private String terms;
    @SerializedName("threshold")
    private int threshold;
    @SerializedName("thumbUrl")
    private String thumbUrl;
    @SerializedName("title")
    private String title;
    /**
     * Shares the -2.147483648E9 unset default with amount, so when both are unset getMaxAmount
     * returns that value itself.
     */
    @SerializedName("totalOfferValue")
    private double totalOfferValue = -2.147483648E09;
    @SerializedName("totalUses")
    private int totalUses;
    @SerializedName("trackerOutCome")
    private String trackerOutCome;
    @SerializedName("trackerType")
    private String trackerType;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("type")
    private String type;
    @SerializedName("usedPoints")
    private Integer usedPoints;
    @SerializedName("userTier")
    private String userTier;
    @SerializedName("usesRemaining")
    private int usesRemaining;
    @SerializedName("viewed")
    private boolean viewed;
    /** The code a reward or coupon is redeemed with; when absent, the redemption code stands in. */
    @SerializedName("code")
    private String code;
    /**
     * Only Gson fills this field; the LoganSquare mapper never reads it, so getOfferId falls back
     * to id for offers parsed that way unless setOfferId is called.
     */
    @SerializedName("offerId")
    private String offerId;
    /** Points the offer is worth (for a reward, the points given back when it is returned). */
    @SerializedName(value = "points", alternate = {"bonusPoints"})
    private Integer points;
    /** Dollars to spend for the offer's points (a base earn offer gives points per spend). */
    @SerializedName("spend")
    private Double spend;
    /** Minutes a redeemed code stays valid; null when the code does not run out. */
    @SerializedName("redeemTimer")
    private Integer redeemTimer;
    /**
     * Mapped only by Gson, like every field from code down, and it has no setter.
     */
    @SerializedName("buttonText")
    private String buttonText;
    /** True while the offer still waits for the member to activate it. */
    @SerializedName(value = "optIn", alternate = {"requiresOptIn"})
    private boolean optIn;
    /**
     * Null when the key is absent; getCtas returns the stored list itself.
     */
    @SerializedName("ctas")
    private List<OfferCTA> ctas;
    /** Kind of a cyclic offer: "visit", "spend" or "primitive" (see AppUtils.CyclicType). */
    @SerializedName("cyclicType")
    private String cyclicType;
    /**
     * progress and target are primitives with no setter, and they stay 0.0 when Gson finds no key.
     */
    @SerializedName("progress")
    private double progress;
    @SerializedName("target")
    private double target;
    /** Member segment the offer adds the member to when activated. */
    @SerializedName(value = "segmentId", alternate = {"segment"})
    private String segmentId;
    /**
     * Flag mapped only by Gson, with no setter; it defaults to false.
     */
    @SerializedName("profileProgramOffer")
    private boolean profileProgramOffer;
    @SerializedName("analyticsName")
    private String analyticsName;

    /**
     * With amount 5.0 and totalOfferValue unset, Math.max returns 5.0; with amount unset and
     * totalOfferValue 12.5, it returns 12.5. If either value is NaN, the result is NaN.
     */
    public double getMaxAmount() {
        return Math.max(amount, totalOfferValue);
    }

    /**
     * Returns null, after logging, if LoganSquare serialization or the JSONObject re-parse fails;
     * nothing is thrown.
     */
    public JSONObject toJsonObject() {
        // Starts as null so that a failure in either step leaves null to return.
        JSONObject o = null;
        try {
            // LoganSquare.serialize produces a String through the Offer mapper, and JSONObject
            // parses it again. The result holds only the keys that mapper writes, so null strings
            // and the Gson-only fields are absent.
            o = new JSONObject(LoganSquare.serialize(this));
        } catch (IOException | JSONException e) {
            ErrorLogger.log(e);
        }
        return o;
    }

    /**
     * Builds a body of the form {"redemptionCodes": ["X"]}, holding exactly one redemption code; a
     * JSONException is logged, and the object is returned as far as it was filled.
     */
    public JSONObject toRedemptionJson() {
        // Created before the try block, so this method never returns null.
        JSONObject json = new JSONObject();
        try {
            JSONArray rc = new JSONArray();
            // Reads redemptionCode directly rather than getCode(), so a separate code value is not
            // sent.
            rc.put(getRedemptionCode());
            json.put("redemptionCodes", rc);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return json;
    }

    public String getOfferType() {
        return this.offerType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPurseId() {
        return this.purseId;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getOutComeValue() {
        return this.outComeValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return this.name;
    }

    public void setRedemptionType(String redemptionType) {
        this.redemptionType = redemptionType;
    }

    /**
     * Returns the destinationURL field under the destinationUrl spelling that the JSON key uses.
     */
    public String getDestinationUrl() {
        return this.destinationURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutcomeType() {
        return this.outcomeType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * May return null, so unboxing with booleanValue needs a null check first, as serialize does.
     */
    public Boolean getEndingSoon() {
        return this.isEndingSoon;
    }

    public void setPurseId(String purseId) {
        this.purseId = purseId;
    }

    public String getReason() {
        return this.reason;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlu() {
        return this.plu;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Null when the key was absent or null, so check before unboxing.
     */
    public Integer getRemainingPoints() {
        return this.remainingPoints;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getExternalRedemptionCode() {
        return this.externalRedemptionCode;
    }

    public void setLongFinePrint(String longFinePrint) {
        this.longFinePrint = longFinePrint;
    }

    public String getRedemptionType() {
        return this.redemptionType;
    }

    public void setTrackerType(String trackerType) {
        this.trackerType = trackerType;
    }

    public int getThreshold() {
        return this.threshold;
    }

    public int getTotalUses() {
        return this.totalUses;
    }

    public String getReasonCode() {
        return this.reasonCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The raw redemption code, which getCode() falls back to when code is null.
     */
    public String getRedemptionCode() {
        return this.redemptionCode;
    }

    public void setUserTier(String userTier) {
        this.userTier = userTier;
    }

    public String getSysOfferId() {
        return this.sysOfferId;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getMaxUses() {
        return this.maxUses;
    }

    public void setOutComeValue(String outComeValue) {
        this.outComeValue = outComeValue;
    }

    public String getTerms() {
        return this.terms;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTrackerOutCome() {
        return this.trackerOutCome;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public String getUserTier() {
        return this.userTier;
    }

    /**
     * Parsed with the date-time converter, unlike the start and end dates.
     */
    public Date getOptInDate() {
        return this.optInDate;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setTotalUses(int totalUses) {
        this.totalUses = totalUses;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setAutomated(boolean automated) {
        this.automated = automated;
    }

    public Integer getUsedPoints() {
        return this.usedPoints;
    }

    public String getTrackerType() {
        return this.trackerType;
    }

    public void setCategoryPoints(Integer categoryPoints) {
        this.categoryPoints = categoryPoints;
    }

    public void setDaypartStart(String daypartStart) {
        this.daypartStart = daypartStart;
    }

    public void setOptInDate(Date optInDate) {
        this.optInDate = optInDate;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public int getUsesRemaining() {
        return this.usesRemaining;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public void setTrackerOutCome(String trackerOutCome) {
        this.trackerOutCome = trackerOutCome;
    }

    public boolean isEligible() {
        return this.eligible;
    }

    public boolean isAutomated() {
        return this.automated;
    }

    public boolean isOptInRequired() {
        return this.optInRequired;
    }

    public boolean isViewed() {
        return this.viewed;
    }

    public boolean isRedeemable() {
        return this.redeemable;
    }

    /**
     * A value of -2.147483648E9 means the amount was never set by parse or setAmount.
     */
    public double getAmount() {
        return this.amount;
    }

    /**
     * Any value, the sentinel included, is stored as given, with no range check.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setMaxUses(int maxUses) {
        this.maxUses = maxUses;
    }

    public void setRemainingPoints(Integer remainingPoints) {
        this.remainingPoints = remainingPoints;
    }

    public void setDaypartEnd(String daypartEnd) {
        this.daypartEnd = daypartEnd;
    }

    /**
     * Stores the given reference without copying, so later changes to that list show through
     * getImages and serialize.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setQualifyingItemExists(boolean qualifyingItemExists) {
        this.qualifyingItemExists = qualifyingItemExists;
    }

    public String getOfferCode() {
        return this.offerCode;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }

    public boolean isTargetedOffer() {
        return this.targetedOffer;
    }

    public String getDaypartEnd() {
        return this.daypartEnd;
    }

    public void setExternalRedemptionCode(String externalRedemptionCode) {
        this.externalRedemptionCode = externalRedemptionCode;
    }

    public String getCtaText() {
        return this.ctaText;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public void setTargetedOffer(boolean targetedOffer) {
        this.targetedOffer = targetedOffer;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this offer.
     */
    public List<Image> getImages() {
        return this.images;
    }

    public void setOutcomeType(String outcomeType) {
        this.outcomeType = outcomeType;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isApplied() {
        return this.isApplied;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public void setCompleted(double completed) {
        this.completed = completed;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setUsedPoints(Integer usedPoints) {
        this.usedPoints = usedPoints;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setOptInRequired(boolean optInRequired) {
        this.optInRequired = optInRequired;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setPosDiscountId(String posDiscountId) {
        this.posDiscountId = posDiscountId;
    }

    public String getPosDiscountId() {
        return this.posDiscountId;
    }

    public void setSysOfferId(String sysOfferId) {
        this.sysOfferId = sysOfferId;
    }

    public String getType() {
        return this.type;
    }

    public String getLongFinePrint() {
        return this.longFinePrint;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public boolean isQualifyingItemExists() {
        return this.qualifyingItemExists;
    }

    public String getId() {
        return this.id;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    /**
     * Returns the same sentinel as getAmount when unset.
     */
    public double getTotalOfferValue() {
        return this.totalOfferValue;
    }

    public String getFinePrint() {
        return this.finePrint;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public double getCompleted() {
        return this.completed;
    }

    public void setDestinationUrl(String destinationURL) {
        this.destinationURL = destinationURL;
    }

    /**
     * Sets the value that is written under redeemableNow.
     */
    public void setRedeemable(boolean redeemable) {
        this.redeemable = redeemable;
    }

    public String getDaypartStart() {
        return this.daypartStart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public Integer getCategoryPoints() {
        return this.categoryPoints;
    }

    public void setTotalOfferValue(double totalOfferValue) {
        this.totalOfferValue = totalOfferValue;
    }

    public void setUsesRemaining(int usesRemaining) {
        this.usesRemaining = usesRemaining;
    }

    /**
     * Passing null removes the isEndingSoon key from serialized output.
     */
    public void setEndingSoon(Boolean isEndingSoon) {
        this.isEndingSoon = isEndingSoon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setApplied(boolean isApplied) {
        this.isApplied = isApplied;
    }

    /**
     * With code null and redemptionCode "R1", this returns "R1"; after setCode("C2"), it returns
     * "C2".
     */
    public String getCode() {
        return code != null ? code : redemptionCode;
    }

    /**
     * Setting null makes getCode fall back to redemptionCode again.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Falls back to id when offerId is null; because the LoganSquare mapper never sets offerId, an
     * offer parsed that way returns its id.
     */
    public String getOfferId() {
        return offerId != null ? offerId : id;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * Null when Gson found neither points nor bonusPoints; no setter exists.
     */
    public Integer getPoints() {
        return points;
    }

    /**
     * Boxed, so it is null when spend was absent.
     */
    public Double getSpend() {
        return spend;
    }

    /**
     * Null when redeemTimer was absent or null.
     */
    public Integer getRedeemTimer() {
        return redeemTimer;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Independent of isOptInRequired(), since the two come from different keys.
     */
    public boolean isOptIn() {
        return optIn;
    }

    public void setOptIn(boolean optIn) {
        this.optIn = optIn;
    }

    public List<OfferCTA> getCtas() {
        return ctas;
    }

    /**
     * Returns the raw string from the cyclicType key, with no check against the kinds listed on
     * the field.
     */
    public String getCyclicType() {
        return cyclicType;
    }

    public double getProgress() {
        return progress;
    }

    public double getTarget() {
        return target;
    }

    /**
     * Filled by Gson from segmentId or from the alternate key segment.
     */
    public String getSegmentId() {
        return segmentId;
    }

    public boolean isProfileProgramOffer() {
        return profileProgramOffer;
    }

    /**
     * Null unless analyticsName came through Gson, since no setter exists.
     */
    public String getAnalyticsName() {
        return analyticsName;
    }
}
