/*
 * Describes a gift-card design: its id, name, tags and artwork list, and whether the user supplied
 * a custom design image. The image getters delegate to the first CardArt in art, so the order of
 * that list decides which artwork is shown. toJson writes only the id, the custom flag and the
 * image name, using org.json.
 */
package com.ixverix.android.sdk.payment.giftcard;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import o.ModelExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class CardDesignModel implements o.GiftCardDetails {

    @SerializedName("art") private List<CardArt> art;
    @SerializedName("customSuppliedUserDesign") private boolean customSuppliedUserDesign;
    @SerializedName("customSuppliedUserDesignImageName") private String customSuppliedUserDesignImageName;
    @SerializedName("cardDesignId") private int cardDesignId;
    @SerializedName("name") private String name;
    @SerializedName("tags") private List<String> tags;

    public CardDesignModel() {}

    /**
     * Builds a model that carries only the fields toJson writes; art, name and tags stay null.
     */
    public CardDesignModel(int cardDesignId, boolean customSuppliedUserDesign, String customSuppliedUserDesignImageName) {
        this.cardDesignId = cardDesignId;
        this.customSuppliedUserDesign = customSuppliedUserDesign;
        this.customSuppliedUserDesignImageName = customSuppliedUserDesignImageName;
    }

    /**
     * Under org.json, put with a null image name removes that key, so the object then holds only
     * two keys. A JSONException is passed to ModelExceptionLogger, and the partly filled object is
     * still returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("cardDesignId", cardDesignId);
            json.put("customSuppliedUserDesign", customSuppliedUserDesign);
            json.put("customSuppliedUserDesignImageName", customSuppliedUserDesignImageName);
        } catch (JSONException e) {
            ModelExceptionLogger.TransactionCoordinates(e);
        }
        return json;
    }

    public List<CardArt> getArt() {
        return art;
    }

    public boolean isCustomSuppliedUserDesign() {
        return customSuppliedUserDesign;
    }

    /**
     * Returns null when art is null or empty. Otherwise it returns the first entry's small-image
     * lookup, which may itself be null. Only index 0 is tried, even if later entries would match.
     */
    public String getSmallImageUrl(Context context) {
        return getArt() != null && getArt().size() > 0 ? getArt().get(0).getSmallImageUrl(context) : null;
    }

    /**
     * Applies the same rule using the first entry's large-image lookup.
     */
    public String getLargeImageUrl(Context context) {
        return getArt() != null && getArt().size() > 0 ? getArt().get(0).getLargeImageUrl(context) : null;
    }

    public String getCustomSuppliedUserDesignImageName() {
        return customSuppliedUserDesignImageName;
    }

    /** The image of the design as small views (lists, icons) show it: its small image. */
    public String getImageUrl(Context context) {
        return getSmallImageUrl(context);
    }

    /** What the design's image shows, for screen readers: the design's name. */
    public String getImageDescription() {
        return name;
    }

    /** The design id (see getCardDesignId). */
    public int getDesignId() {
        return cardDesignId;
    }

    public int getCardDesignId() {
        return cardDesignId;
    }

    public void setCardDesignId(int cardDesignId) {
        this.cardDesignId = cardDesignId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setArt(List<CardArt> art) {
        this.art = art;
    }

    public void setCustomSuppliedUserDesign(boolean customSuppliedUserDesign) {
        this.customSuppliedUserDesign = customSuppliedUserDesign;
    }

    public void setCustomSuppliedUserDesignImageName(String customSuppliedUserDesignImageName) {
        this.customSuppliedUserDesignImageName = customSuppliedUserDesignImageName;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
