/*
 * Models one store as Gson reads it from JSON: each annotated field takes the value under its key,
 * and most getters return those fields directly. Several fields are returned under more than one
 * name: getStatus, getPickupStatus, getPickupTypes and getServices share one field, so setStatus
 * changes them all. A few methods derive answers from the raw fields, namely getLocation,
 * getVenueId, isOpenToday and isOrderable, while isOpen defers to StoreUtils. Two stores are equal
 * when they share a non-null id.
 */
package o;

import app.Coordinates;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.ixverix.android.sdk.store.StoreStatus;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;
import common.StoreAttribute;
import common.StoreFeature;
import common.StoreModel;

import android.location.Location;

import java.util.Calendar;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Store extends StoreBase implements StoreModel<StoreAttribute, WeeklyOperatingSchedule> {

    private static final String DMA = "";

    private static final String FAVORITE = "favorite";

    private static final String OPERATIONAL_STATUS = "operationalStatus";

    private static final String OTGO_MENU_OPT = "otgMenuOpt";

    private static final String STATUS = "status";
    public static final String STATUS_CUSTOMER_NOT_YET_OPENED = "CustomerGeneratedNotYetOpen";
    public static final String STATUS_DEAD_DEAL = "DeadDeal";
    public static final String STATUS_NOT_YET_OPENED = "NotYetOpen";
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_ONLINE = "Online";
    public static final String STATUS_PERM_CLOSED = "PermanentlyClosed";
    public static final String STATUS_TEMP_CLOSED = "TemporarilyClosed";

    private static final String TA_ENABLED = "tenderAgnosticEnabled";

    @SerializedName("dma")
    private String storeDMA;

    @SerializedName("favorite")
    private boolean isFavorite = false;

    @SerializedName("operationalStatus")
    private String operationalStatus;

    @SerializedName("otgMenuOpt")
    private String otgoMenuOpt;

    @SerializedName("status")
    private StoreStatus storeStatus;

    @SerializedName("tenderAgnosticEnabled")
    private boolean taEnabled;

    private boolean isOrderAgainPickupNotAvailable;

    /** The store's mobile ordering options (scheduled ordering, ASAP rescheduling). */
    @SerializedName("orderingSettings")
    private com.ixverix.android.sdk.store.OrderingSettings orderingSettings;

    /**
     * Gson calls this no-argument constructor, so fields with initial values keep them when the
     * JSON lacks their key.
     */
    public Store() {
        this.isOrderAgainPickupNotAvailable = false;
    }

    public String getDma() {
        return this.storeDMA;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public void setFavorite(boolean favorite) {
        this.isFavorite = favorite;
    }

    public String getOperationalStatus() {
        return this.operationalStatus;
    }

    public StoreStatus getStatus() {
        return this.storeStatus;
    }

    public void setStatus(StoreStatus status) {
        this.storeStatus = status;
    }

    public boolean isTaEnabled() {
        return this.taEnabled;
    }

    public boolean isOrderAgainPickupNotAvailable() {
        return this.isOrderAgainPickupNotAvailable;
    }

    public void setOrderAgainPickupNotAvailable(boolean orderAgainPickupNotAvailable) {
        this.isOrderAgainPickupNotAvailable = orderAgainPickupNotAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Store)) {
            return false;
        }
        Store store = (Store) o;
        // Equality rests on the id alone: a store whose id is null equals no store, and two stores
        // with the same id are equal whatever their other fields hold.
        if (getId() != null && getId().equals(store.getId())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @SerializedName("storeId")
    private String storeId;

    @SerializedName("storeNumber")
    private String storeNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private StoreAddress address;

    @SerializedName("coordinates")
    private Coordinates coordinates;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("attributes")
    private List<StoreAttribute> attributes;

    /**
     * isOrderable treats zero as offline and every other value as online.
     */
    @SerializedName("online")
    private int online;

    /**
     * Read by both isStoreBusyIndicatorEnabled and isBusy.
     */
    @SerializedName("isStoreBusy")
    private boolean storeBusyIndicatorEnabled;

    @SerializedName("weeklyOperatingSchedule")
    private WeeklyOperatingSchedule weeklyOperatingSchedule;

    @SerializedName("curbsideWeeklyOperatingSchedule")
    private WeeklyOperatingSchedule curbsideSchedule;

    @SerializedName("walkinWeeklyOperatingSchedule")
    private WeeklyOperatingSchedule walkInWeeklyOperatingSchedule;

    @SerializedName("walkupWeeklyOperatingSchedule")
    private WeeklyOperatingSchedule walkUpWeeklyOperatingSchedule;

    /**
     * Boxed, so it stays null when the JSON omits the key rather than defaulting to false.
     */
    @SerializedName("dltEnabled")
    private Boolean dltEnabled;

    @SerializedName("tipEnabled")
    private Boolean tipEnabled;

    /**
     * Checked before attributes in isOrderable; a coming-soon store is never orderable, even when
     * online.
     */
    @SerializedName("comingSoon")
    private boolean comingSoon;

    @SerializedName("favoritable")
    private boolean favoritable;

    /** The store's pickup ways and amenities, for example "WalkIn" = "true". */
    @SerializedName("features")
    private List<StoreFeature> features;

    @Override
    public String getId() {
        // The id comes from the "storeId" key, so equals compares that value.
        return storeId;
    }

    public com.ixverix.android.sdk.store.OrderingSettings getOrderingSettings() {
        return orderingSettings;
    }

    /** The same as {@link #getOrderingSettings()}; null when the store sent none. */
    public com.ixverix.android.sdk.store.OrderingSettings getStoreSettings() {
        return orderingSettings;
    }

    /** The store as analytics names the venue: its store number, else its id. */
    public String getVenueId() {
        // E.g. storeNumber "123" with storeId "abc" gives "123"; with no storeNumber it gives
        // "abc", and null if both are missing.
        return storeNumber != null ? storeNumber : storeId;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getName() {
        return name;
    }

    /** The store as analytics reports it: street line and city joined by ", ". */
    public String getStoreLocation() {
        // Formatting, including what a null address gives, is decided by StoreAddress.toLocation.
        return StoreAddress.toLocation(address);
    }

    public StoreAddress getAddress() {
        return address;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the list itself, not a copy, so changes by the caller show up in isOrderable; it is
     * null when the JSON has no attributes.
     */
    public List<StoreAttribute> getAttributes() {
        return attributes;
    }

    public int getOnline() {
        return online;
    }

    public boolean isStoreBusyIndicatorEnabled() {
        return storeBusyIndicatorEnabled;
    }

    public WeeklyOperatingSchedule getWeeklyOperatingSchedule() {
        return weeklyOperatingSchedule;
    }

    public WeeklyOperatingSchedule getCurbsideSchedule() {
        return curbsideSchedule;
    }

    public WeeklyOperatingSchedule getWalkInWeeklyOperatingSchedule() {
        return walkInWeeklyOperatingSchedule;
    }

    public WeeklyOperatingSchedule getWalkUpWeeklyOperatingSchedule() {
        return walkUpWeeklyOperatingSchedule;
    }

    /**
     * Alias of getWeeklyOperatingSchedule and getHours; all three return the same schedule object.
     */
    public WeeklyOperatingSchedule getWeeklySchedule() {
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

    /**
     * Whether the store reports itself busy (the "isStoreBusy" key).
     */
    public boolean isBusy() {
        return storeBusyIndicatorEnabled;
    }

    /**
     * The store's coordinates as a Location, or null when the store has none.
     */
    public Location getLocation() {
        // No coordinates means no location, so callers must handle null.
        if (coordinates == null) {
            return null;
        }
        // A new Location with provider name "store" is built on each call, so changing it leaves
        // the coordinates untouched.
        Location location = new Location("store");
        location.setLatitude(coordinates.getLatitude());
        location.setLongitude(coordinates.getLongitude());
        return location;
    }

    /**
     * Null when the JSON has no "features" key; the list is returned without copying.
     */
    public List<StoreFeature> getFeatures() {
        return features;
    }

    /**
     * The online status of each pickup way (walk-in, walk-up, curbside, drive-thru); null until
     * the store's online status has been looked up.
     */
    public StoreStatus getPickupStatus() {
        return storeStatus;
    }

    /** Same as {@link #getPickupStatus()}. */
    public StoreStatus getPickupTypes() {
        return storeStatus;
    }

    /** Same as {@link #getPickupStatus()}. */
    public StoreStatus getServices() {
        return storeStatus;
    }

    /** The store's own (drive-thru) weekly hours. */
    public WeeklyOperatingSchedule getHours() {
        return weeklyOperatingSchedule;
    }

    public WeeklyOperatingSchedule getCurbsideHours() {
        return curbsideSchedule;
    }

    public WeeklyOperatingSchedule getWalkInHours() {
        return walkInWeeklyOperatingSchedule;
    }

    public WeeklyOperatingSchedule getWalkUpHours() {
        return walkUpWeeklyOperatingSchedule;
    }

    /**
     * False when today's hours say the store is closed all day (or today has no hours); true when
     * the store has no weekly hours at all.
     */
    public boolean isOpenToday() {
        if (weeklyOperatingSchedule == null) {
            return true;
        }
        // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday in the device's default
        // time zone, and that number is passed unchanged to getScheduleForDay.
        StoreDailySchedule today = weeklyOperatingSchedule.getScheduleForDay(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        // E.g. a day whose closed status is "closed" in any letter case gives false, any other
        // status, including null, gives true, and a missing day gives false.
        return today != null && !"CLOSED".equalsIgnoreCase(today.getClosedStatusValue());
    }

    /** True when the store is open now: its looked-up online status, else its online flag (see StoreUtils). */
    public boolean isOpen() {
        // Open is the inverse of StoreUtils.isStoreClosed for this store; the rule it applies is
        // decided there.
        return !StoreUtils.isStoreClosed(this);
    }

    /**
     * True when the store takes mobile orders: it is online, not coming soon, and its
     * MobileOrdering attribute (if it has one) is true.
     */
    public boolean isOrderable() {
        // Offline or coming-soon stores fail before attributes are read, e.g. online 1 with
        // comingSoon true gives false.
        if (online == 0 || comingSoon) {
            return false;
        }
        if (attributes != null) {
            for (StoreAttribute attribute : attributes) {
                // An attribute's key is used when set, else its name, so either one can carry
                // "MobileOrdering".
                String key = attribute.getKey() != null ? attribute.getKey() : attribute.getName();
                if ("MobileOrdering".equalsIgnoreCase(key)) {
                    // The first matching attribute decides: value "TRUE" gives true, "false" or
                    // null gives false, and later matches are ignored.
                    return "true".equalsIgnoreCase(attribute.getValue());
                }
            }
        }
        // No attributes, or none named MobileOrdering, leaves an online, non-coming-soon store
        // orderable.
        return true;
    }
}
