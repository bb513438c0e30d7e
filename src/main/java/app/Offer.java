/*
 * Models an offer that Gson deserializes, mapping each field from the JSON key in its
 * SerializedName annotation and parsing dates with the annotated adapters. Most data is read
 * through getters. A few setters (redemption code and type, title, applied state, opt-in state,
 * amount, type) let callers change an offer after parsing. Wrapper types such as Integer and
 * Boolean stay null when their key is absent, while primitives fall back to 0 or false. toJson
 * turns the offer into a JSON object that carries only its redemption code.
 */
package app;

import com.ixverix.android.sdk.cart.offer.OfferCTA;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.DateAdapter;
import common.ExceptionLogger;

public class Offer {

    @SerializedName("thumbUrl")
    private String thumbUrl;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("isAutomated")
    private boolean automated;

    @SerializedName("viewed")
    private boolean viewed;

    @SerializedName("eligible")
    private boolean eligible;

    /**
     * Integer rather than int, so an absent key leaves null, which tells a missing value apart
     * from zero; callers that unbox must check for null.
     */
    @SerializedName("remainingPoints")
    private Integer remainingPoints;

    /**
     * A Boolean that is null when the key is absent; getEndingSoon returns it unchanged.
     */
    @SerializedName("isEndingSoon")
    private Boolean isEndingSoon;

    @SerializedName("usedPoints")
    private Integer usedPoints;

    @SerializedName("isApplied")
    private boolean isApplied;

    /**
     * startDate and endDate use OfferDateAdapter (dates), while optInDate uses DateAdapter (date
     * and time). Changing one adapter does not affect the other fields.
     */
    @JsonAdapter(OfferDateAdapter.class)
    @SerializedName("startDate")
    private Date startDate;

    @JsonAdapter(OfferDateAdapter.class)
    @SerializedName("endDate")
    private Date endDate;

    /**
     * images likewise stays null when absent, and getImages hands back the same list reference.
     */
    @SerializedName("images")
    private List<com.ixverix.android.sdk.data.Image> images;

    @SerializedName("userTier")
    private String userTier;

    @SerializedName("outComeValue")
    private String outComeValue;

    @SerializedName("qualifyingItemExists")
    private boolean qualifyingItemExists;

    @JsonAdapter(DateAdapter.class)
    @SerializedName("optInDate")
    private Date optInDate;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * usesRemaining, totalUses and maxUses are primitive ints, so an absent key reads as 0 and
     * cannot be told apart from a real zero.
     */
    @SerializedName("usesRemaining")
    private int usesRemaining;

    /**
     * Filled from the JSON key redeemableNow, not redeemable.
     */
    @SerializedName("redeemableNow")
    private boolean redeemable;

    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Gson keeps this initializer when the key is absent because the class has a no-argument
     * constructor, so a value of -2147483648.0 means the key was missing or carried exactly that
     * number.
     */
    @SerializedName("totalOfferValue")
    private double totalOfferValue = Integer.MIN_VALUE;

    @SerializedName("ctaText")
    private String ctaText;

    @SerializedName("targetedOffer")
    private boolean targetedOffer;

    @SerializedName("destinationUrl")
    private String destinationURL;

    @SerializedName("optInRequired")
    private boolean optInRequired;

    @SerializedName("offerType")
    private String offerType;

    @SerializedName("totalUses")
    private int totalUses;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("categoryCode")
    private String categoryCode;

    /**
     * categoryPoints, like remainingPoints and usedPoints, is an Integer that stays null when
     * absent.
     */
    @SerializedName("categoryPoints")
    private Integer categoryPoints;

    @SerializedName("posDiscountId")
    private String posDiscountId;

    @SerializedName("externalRedemptionCode")
    private String externalRedemptionCode;

    @SerializedName("plu")
    private String plu;

    /**
     * daypartStart and daypartEnd are kept as raw strings, and no parsing happens here.
     */
    @SerializedName("daypartStart")
    private String daypartStart;
    @SerializedName("daypartEnd")
    private String daypartEnd;

    @SerializedName("id")
    private String id;

    @SerializedName("sysOfferId")
    private String sysOfferId;

    @SerializedName("offerCode")
    private String offerCode;

    @SerializedName("type")
    private String type;


    @SerializedName("maxUses")
    private int maxUses;

    @SerializedName("redemptionCode")
    private String redemptionCode;
    @SerializedName("redemptionType")
    private String redemptionType;

    @SerializedName("name")
    private String name;

    @SerializedName("threshold")
    private int threshold;

    @SerializedName("completed")
    private double completed;

    @SerializedName("outcomeType")
    private String outcomeType;

    @SerializedName("trackerType")
    private String trackerType;

    @SerializedName("trackerOutCome")
    private String trackerOutCome;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("terms")
    private String terms;

    @SerializedName("reason")
    private String reason;

    @SerializedName("reasonCode")
    private String reasonCode;

    /**
     * Gson builds the OfferCTA list from the ctaList array. The list is null if the key is absent,
     * and getOfferCTAList returns the same reference, so callers see any later changes to it.
     */
    @SerializedName("ctaList")
    private List<OfferCTA> offerCTAList;

    @SerializedName("finePrint")
    private String finePrint;

    @SerializedName("longFinePrint")
    private String longFinePrint;

    /**
     * Has the same absent-key default as totalOfferValue; setAmount overwrites it.
     */
    @SerializedName("amount")
    private double amount = Integer.MIN_VALUE;

    @SerializedName("purseId")
    private String purseId;

    @SerializedName("status")
    private String status;

    public String getType() {
        return type;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public String getExternalRedemptionCode() {
        return externalRedemptionCode;
    }

    public String getRedemptionType() {
        return redemptionType;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public List<OfferCTA> getOfferCTAList() {
        return offerCTAList;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTerms() {
        return terms;
    }


    public boolean isViewed() {
        return viewed;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public List<com.ixverix.android.sdk.data.Image> getImages() {
        return images;
    }

    public String getUserTier() {
        return userTier;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getOutComeValue() {
        return outComeValue;
    }

    public boolean isQualifyingItemExists() {
        return qualifyingItemExists;
    }

    public boolean isOptInRequired() {
        return optInRequired;
    }

    public Date getOptInDate() {
        return optInDate;
    }

    public boolean isTargetedOffer() {
        return targetedOffer;
    }

    public String getDestinationURL() {
        return destinationURL;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getSysOfferId() {
        return sysOfferId;
    }

    public String getId() {
        return id;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCategoryPoints() {
        return categoryPoints;
    }

    public Integer getRemainingPoints() {
        return remainingPoints;
    }

    /**
     * May return null when the key was absent; unboxing the result into a boolean then throws
     * NullPointerException.
     */
    public Boolean getEndingSoon() {
        return isEndingSoon;
    }

    public Integer getUsedPoints() {
        return usedPoints;
    }

    /**
     * These setters are plain field writes with no validation, so null titles or codes are stored
     * as given.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }

    public void setRedemptionType(String redemptionType) {
        this.redemptionType = redemptionType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOptInRequired(boolean optInRequired) {
        this.optInRequired = optInRequired;
    }

    /**
     * Replaces the parsed opt-in date; passing null clears it.
     */
    public void setOptInDate(Date optInDate) {
        this.optInDate = optInDate;
    }

    public String getTrackerType() {
        return trackerType;
    }

    public int getThreshold() {
        return threshold;
    }

    public double getCompleted() {
        return completed;
    }

    public String getTrackerOutCome() {
        return trackerOutCome;
    }

    /**
     * Builds an object with one key, redemptionCodes, whose array holds the single current
     * redemption code; for code ABC the result is {"redemptionCodes":["ABC"]}. No other field is
     * included.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray ja = new JSONArray();
            ja.put(getRedemptionCode());
            json.put("redemptionCodes", ja);
        } catch (JSONException ex) {
            ExceptionLogger.logException(ex);
        }
        return json;
    }
}
