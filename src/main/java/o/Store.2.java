package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a store. Each SerializedName holds the JSON key, so a Java field can be renamed,
 * but its key must still match the server's.
 */
public class Store implements StoreEntity<Attribute, OperatingSchedule> {

    @SerializedName("storeId")
    private String storeId;

    @SerializedName("storeNumber")
    private String storeNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private Address address;

    @SerializedName("coordinates")
    private Coordinates coordinates;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("attributes")
    private List<Attribute> attributes;

    /**
     * Primitive fields read as 0 or false when their key is absent from the JSON.
     */
    @SerializedName("online")
    private int online;

    /**
     * The JSON key isStoreBusy fills storeBusyIndicatorEnabled, so searching the JSON for the
     * field name finds nothing.
     */
    @SerializedName("isStoreBusy")
    private boolean storeBusyIndicatorEnabled;

    @SerializedName("weeklyOperatingSchedule")
    private OperatingSchedule weeklyOperatingSchedule;

    @SerializedName("curbsideWeeklyOperatingSchedule")
    private OperatingSchedule curbsideSchedule;

    @SerializedName("walkinWeeklyOperatingSchedule")
    private OperatingSchedule walkInWeeklyOperatingSchedule;

    @SerializedName("walkupWeeklyOperatingSchedule")
    private OperatingSchedule walkUpWeeklyOperatingSchedule;

    /**
     * This boxed Boolean stays null when the key is absent, so callers of getDltEnabled must
     * handle null before unboxing.
     */
    @SerializedName("dltEnabled")
    private Boolean dltEnabled;

    @SerializedName("tipEnabled")
    private Boolean tipEnabled;

    @SerializedName("comingSoon")
    private boolean comingSoon;

    @SerializedName("favoritable")
    private boolean favoritable;

    @Override
    public String getId() {
        return storeId;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getName() {
        return name;
    }

    public Address getAddress() {
        return address;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public int getOnline() {
        return online;
    }

    public boolean isStoreBusyIndicatorEnabled() {
        return storeBusyIndicatorEnabled;
    }

    public OperatingSchedule getWeeklyOperatingSchedule() {
        return weeklyOperatingSchedule;
    }

    public OperatingSchedule getCurbsideSchedule() {
        return curbsideSchedule;
    }

    public OperatingSchedule getWalkInWeeklyOperatingSchedule() {
        return walkInWeeklyOperatingSchedule;
    }

    public OperatingSchedule getWalkUpWeeklyOperatingSchedule() {
        return walkUpWeeklyOperatingSchedule;
    }

    /**
     * Returns the same field as getWeeklyOperatingSchedule.
     */
    public OperatingSchedule getWeeklySchedule() {
        return weeklyOperatingSchedule;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public Boolean getDltEnabled() {
        return dltEnabled;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public boolean isFavoritable() {
        return favoritable;
    }
}
