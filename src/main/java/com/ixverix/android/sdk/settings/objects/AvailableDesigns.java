/*
 * Holds one card design: an int id, a name and a list of Art entries, plus two helpers that read
 * values from the first Art. The SerializedName keys match the ones the JSON mapper reads and
 * writes.
 */
package com.ixverix.android.sdk.settings.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AvailableDesigns implements Serializable {

    @SerializedName("art")
    List<Art> art;

    @SerializedName("cardDesignId")
    int cardDesignId;

    @SerializedName("name")
    String name;

    /**
     * Returns null when art is null or empty; otherwise it uses only the first entry's
     * RequestMethod result and ignores later entries.
     */
    public String getArtPrimary(Context context) {
        return (getArt() != null && getArt().size() > 0 ? getArt().get(0).RequestMethod(context) : null);
    }

    /**
     * Same guard as getArtPrimary, but takes TransactionCoordinates from the first entry.
     */
    public String getArtSecondary(Context context) {
        return (getArt() != null && getArt().size() > 0 ? getArt().get(0).TransactionCoordinates(context) : null);
    }

    public void setArt(List<Art> art) {
        this.art = art;
    }

    public int getCardDesignId() {
        return cardDesignId;
    }

    public void setCardDesignId(int cardDesignId) {
        this.cardDesignId = cardDesignId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Art> getArt() {
        return art;
    }

    public String getName() {
        return name;
    }
}
