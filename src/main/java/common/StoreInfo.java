package common;

import com.google.gson.annotations.SerializedName;
import com.ixverix.android.sdk.store.StoreAddress;

import java.io.Serializable;
import java.util.List;

import o.GeoPoint;

/**
 * A store as the order and store screens use it: ids, address, location, status and which pickup
 * types are online. Not final, so screens can extend it (BasicStoreInfo).
 */
public class StoreInfo implements Serializable {

    /** Status of each pickup type, "Online" when it takes orders. */
    public static class PickupAvailability implements Serializable {
        @SerializedName("walkUpStatus")
        private String walkUpStatus;
        @SerializedName("driveThroughStatus")
        private String driveThroughStatus;
        @SerializedName("dineInStatus")
        private String dineInStatus;
        @SerializedName("curbsideStatus")
        private String curbsideStatus;

        public String getWalkUpStatus() {
            return walkUpStatus;
        }

        public void setWalkUpStatus(String walkUpStatus) {
            this.walkUpStatus = walkUpStatus;
        }

        public String getDriveThroughStatus() {
            return driveThroughStatus;
        }

        public void setDriveThroughStatus(String driveThroughStatus) {
            this.driveThroughStatus = driveThroughStatus;
        }

        public String getDineInStatus() {
            return dineInStatus;
        }

        public void setDineInStatus(String dineInStatus) {
            this.dineInStatus = dineInStatus;
        }

        public String getCurbsideStatus() {
            return curbsideStatus;
        }

        public void setCurbsideStatus(String curbsideStatus) {
            this.curbsideStatus = curbsideStatus;
        }
    }

    @SerializedName("storeId")
    private String storeId;

    @SerializedName("storeNumber")
    private String storeNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address")
    private StoreAddress address;

    @SerializedName("location")
    private GeoPoint location;

    /**
     * "Online", "TemporarilyClosed", "PermanentlyClosed", ... The store look-ups send "status" as the
     * store's status object (its own "status" inside); its text is kept.
     */
    @SerializedName("status")
    @com.google.gson.annotations.JsonAdapter(StatusText.class)
    private String status;

    @SerializedName("dealStatus")
    private String dealStatus;

    @SerializedName("attributes")
    private List<StoreAttribute> attributes;

    @SerializedName("pickupAvailability")
    private PickupAvailability pickupAvailability;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public StoreAddress getAddress() {
        return address;
    }

    public void setAddress(StoreAddress address) {
        this.address = address;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public List<StoreAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<StoreAttribute> attributes) {
        this.attributes = attributes;
    }

    public PickupAvailability getPickupAvailability() {
        return pickupAvailability;
    }

    public void setPickupAvailability(PickupAvailability pickupAvailability) {
        this.pickupAvailability = pickupAvailability;
    }

    /** Reads "status" given as text, or as a status object whose "status" is the text. */
    static final class StatusText extends com.google.gson.TypeAdapter<String> {
        @Override
        public void write(com.google.gson.stream.JsonWriter out, String value) throws java.io.IOException {
            out.value(value);
        }

        @Override
        public String read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            com.google.gson.JsonElement e = com.google.gson.JsonParser.parseReader(in);
            if (e.isJsonObject()) {
                e = e.getAsJsonObject().get("status");
            }
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }
}
