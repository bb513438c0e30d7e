/*
 * Plain data model for one store, filled from JSON either by Gson through the @SerializedName keys
 * or by Store$$JsonObjectMapper through the setters. Beyond getters and setters, it derives three
 * answers from its fields. It builds a location text from the address, decides from the attribute
 * list whether rewards are disabled, and decides from the online value, time zone and weekly hours
 * whether the store is open now. Several getters are aliases that return the same schedule field
 * under different names.
 */
package com.ixverix.android.sdk.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import common.StoreModel;

public class Store implements StoreModel<StoreAttributes, WeeklyOperatingSchedule> {

    @SerializedName("storeId")
    private String storeId;
    @SerializedName("storeNumber")
    private String storeNumber;
    @SerializedName("coordinates")
    private StoreCoordinates coordinates;
    @SerializedName("geofenceAttributes")
    private GeoFenceAttributes geoFenceAttributes;
    @SerializedName("address")
    private StoreAddress address;
    @SerializedName("attributes")
    private List<StoreAttributes> attributes;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("weeklyOperatingSchedule")
    private WeeklyOperatingSchedule weeklyOperatingSchedule;
    /**
     * Stored under the curbside key and reachable through both getCurbsideSchedule and
     * getCurbsideWeeklyOperatingSchedule.
     */
    @SerializedName("curbsideWeeklyOperatingSchedule")
    private WeeklyOperatingSchedule curbsideSchedule;
    @SerializedName("walkinWeeklyOperatingSchedule")
    private WeeklyOperatingSchedule walkInWeeklyOperatingSchedule;
    @SerializedName("walkupWeeklyOperatingSchedule")
    private WeeklyOperatingSchedule walkUpWeeklyOperatingSchedule;
    @SerializedName("name")
    private String name;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("comingSoon")
    private boolean comingSoon;
    @SerializedName("favoritable")
    private boolean favoritable;
    /**
     * Read by isOpen, where 0 means not online and any other value counts as online.
     * Store$$JsonObjectMapper neither reads nor writes it, so it is set only through Gson or
     * setOnline.
     */
    @SerializedName("online")
    private int online;
    @SerializedName("isStoreBusy")
    private boolean storeBusyIndicatorEnabled;
    @SerializedName("posType")
    private String posType;
    @SerializedName("isGeofenceEnabled")
    private boolean geofenceEnabled;
    /**
     * Boxed so that null can stand for an absent or null key, distinct from an explicit false.
     */
    @SerializedName("dltEnabled")
    private Boolean dltEnabled;

    public String getTimezone() {
        return timezone;
    }

    /**
     * Alias of getWalkUpWeeklyOperatingSchedule; both return the same field.
     */
    public WeeklyOperatingSchedule getWalkUpSchedule() {
        return walkUpWeeklyOperatingSchedule;
    }

    public WeeklyOperatingSchedule getWalkInWeeklyOperatingSchedule() {
        return walkInWeeklyOperatingSchedule;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public boolean isFavoritable() {
        return favoritable;
    }

    public WeeklyOperatingSchedule getWeeklyOperatingSchedule() {
        return weeklyOperatingSchedule;
    }

    /**
     * Alias of getWeeklyOperatingSchedule, returning the same field.
     */
    public WeeklyOperatingSchedule getWeeklySchedule() {
        return weeklyOperatingSchedule;
    }

    public WeeklyOperatingSchedule getWalkUpWeeklyOperatingSchedule() {
        return walkUpWeeklyOperatingSchedule;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public boolean isStoreBusyIndicatorEnabled() {
        return storeBusyIndicatorEnabled;
    }

    public WeeklyOperatingSchedule getCurbsideSchedule() {
        return curbsideSchedule;
    }

    public String getName() {
        return name;
    }

    public StoreAddress getAddress() {
        return address;
    }

    /**
     * The store as analytics reports it: street line and city joined by ", ", or "" without an
     * address.
     */
    public String getStoreLocation() {
        return StoreAddress.toLocation(address);
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;

    }

    /**
     * Alias of getWalkInWeeklyOperatingSchedule, returning the same field.
     */
    public WeeklyOperatingSchedule getWalkInSchedule() {
        return walkInWeeklyOperatingSchedule;
    }

    public void setWalkInWeeklyOperatingSchedule(WeeklyOperatingSchedule walkInWeeklyOperatingSchedule) {
        this.walkInWeeklyOperatingSchedule = walkInWeeklyOperatingSchedule;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGeoFenceAttributes(GeoFenceAttributes geoFenceAttributes) {
        this.geoFenceAttributes = geoFenceAttributes;
    }

    public void setCoordinates(StoreCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setWalkUpWeeklyOperatingSchedule(WeeklyOperatingSchedule walkUpWeeklyOperatingSchedule) {
        this.walkUpWeeklyOperatingSchedule = walkUpWeeklyOperatingSchedule;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setDltEnabled(Boolean dltEnabled) {
        this.dltEnabled = dltEnabled;
    }

    public void setAttributes(List<StoreAttributes> attributes) {
        this.attributes = attributes;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public String getPosType() {
        return posType;
    }

    public GeoFenceAttributes getGeoFenceAttributes() {
        return geoFenceAttributes;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setWeeklyOperatingSchedule(WeeklyOperatingSchedule weeklyOperatingSchedule) {
        this.weeklyOperatingSchedule = weeklyOperatingSchedule;
    }

    public int getOnline() {
        return online;
    }

    public boolean isGeofenceEnabled() {
        return geofenceEnabled;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getDltEnabled() {
        return dltEnabled;
    }

    public WeeklyOperatingSchedule getCurbsideWeeklyOperatingSchedule() {
        return curbsideSchedule;
    }

    /** Whether the store takes no loyalty rewards: its "RewardRedemption" attribute is false. */
    public boolean isRewardRedemptionDisabled() {
        // The first attribute named exactly "RewardRedemption" decides. A value of "FALSE" gives
        // true, while "true" or "no" gives false. A null list, or no such attribute, means
        // redemption is allowed.
        if (attributes != null) {
            for (StoreAttributes attribute : attributes) {
                if ("RewardRedemption".equals(attribute.getName())) {
                    return "false".equalsIgnoreCase(attribute.getValue());
                }
            }
        }
        return false;
    }

    public List<StoreAttributes> getAttributes() {
        return attributes;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setStoreBusyIndicatorEnabled(boolean storeBusyIndicatorEnabled) {
        this.storeBusyIndicatorEnabled = storeBusyIndicatorEnabled;
    }

    public StoreCoordinates getCoordinates() {
        return coordinates;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public void setGeofenceEnabled(boolean geofenceEnabled) {
        this.geofenceEnabled = geofenceEnabled;
    }

    public void setAddress(StoreAddress address) {
        this.address = address;
    }

    public void setCurbsideSchedule(WeeklyOperatingSchedule curbsideSchedule) {
        this.curbsideSchedule = curbsideSchedule;
    }

    public void setFavoritable(boolean favoritable) {
        this.favoritable = favoritable;
    }

    /** The store's weekly hours (same as {@link #getWeeklyOperatingSchedule()}). */
    public WeeklyOperatingSchedule getSchedule() {
        return weeklyOperatingSchedule;
    }

    /**
     * True when the store is online and today's hours don't say it is closed all day (a store
     * without weekly hours counts as open when online).
     */
    public boolean isOpen() {
        // Any non-zero value passes, so 1 and 2 both count as online. The default 0, left when the
        // field is never set, gives false.
        if (online == 0) {
            return false;
        }
        if (weeklyOperatingSchedule == null) {
            return true;
        }
        // Today's weekday is taken in the store's time zone, falling back to the device default
        // when timezone is null. Calendar numbers days from 1 for Sunday to 7 for Saturday, and an
        // unknown zone ID resolves to GMT. Near midnight the two zones can differ: 23:30 Saturday
        // in UTC is already Sunday at UTC+2.
        StoreDailySchedule today = weeklyOperatingSchedule.getScheduleForDay(
                java.util.Calendar.getInstance(timezone != null
                        ? java.util.TimeZone.getTimeZone(timezone)
                        : java.util.TimeZone.getDefault()).get(java.util.Calendar.DAY_OF_WEEK));
        // No entry for today counts as closed. Only a status of "CLOSED" in any letter case marks
        // the day shut, so a null or any other status text counts as open.
        return today != null && !"CLOSED".equalsIgnoreCase(today.getClosedStatusValue());
    }
}
