/*
 * Gift card settings: an enabled flag, false until set, and a list of available designs that stays
 * null until the mapper fills it.
 */
package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gift card settings: enabled flag and available designs
 */
public class GiftCardData implements Serializable{

    @SerializedName("enabled")
    boolean enabled;

    /**
     * Package-private with no setter; the JSON mapper assigns it directly.
     */
    @SerializedName("availableDesigns")
    List<AvailableDesigns> mAvailableDesigns;

    public boolean isEnabled() {
        return enabled;
    }

    public List<AvailableDesigns> getAvailableDesigns() {
        return mAvailableDesigns;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
