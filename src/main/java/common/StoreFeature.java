package common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One feature a store lists, for example "WalkIn" = "true" or an amenity such as free Wi-Fi. Pickup
 * features are told apart by name; amenities carry a display name to show in the store's details.
 */
public class StoreFeature implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("isAmenity")
    private boolean amenity;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isAmenity() {
        return amenity;
    }
}
