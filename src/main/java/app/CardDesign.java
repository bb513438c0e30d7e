/*
 * A gift-card design with an id, a name and a list of CardArt; the two art helpers read only the
 * first entry.
 */
package app;

import com.ixverix.android.sdk.payment.giftcard.CardArt;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardDesign implements Serializable {

    @SerializedName("cardDesignId")
    int cardDesignId;

    @SerializedName("name")
    String name;

    /**
     * Stays null until JSON supplies "art", so both helpers guard against null as well as empty.
     */
    @SerializedName("art")
    List<CardArt> art = null;

    public int getCardDesignId() {
        return this.cardDesignId;
    }

    /** The design id (see getCardDesignId). */
    public int getDesignId() {
        return this.cardDesignId;
    }

    public String getName() {
        return this.name;
    }

    public List<CardArt> getArtList() {
        return this.art;
    }

    public String getArtDescription(Context context) {
        // Gives the first art entry's description for the context, or null when there is no art;
        // later entries are ignored.
        if (getArtList() == null || getArtList().size() <= 0) {
            return null;
        }
        return getArtList().get(0).getDescription(context);
    }

    public String getFirstArtDescription(Context context) {
        // Gives the first art entry's medium image URL for the context, or null when the list is
        // null or empty.
        if (getArtList() == null || getArtList().size() <= 0) {
            return null;
        }
        return getArtList().get(0).getMediumImageUrl(context);
    }
}
