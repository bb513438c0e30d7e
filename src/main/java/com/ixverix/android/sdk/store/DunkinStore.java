/*
 * Store model with chain-specific fields: the raw operational status string, a nested StoreStatus,
 * favorite and tender-agnostic flags, a menu option and a DMA value. Gson maps the fields through
 * their @SerializedName keys, and DunkinStore$$JsonObjectMapper reads and writes the same keys by
 * setter. Two stores compare equal by storeId.
 */
package com.ixverix.android.sdk.store;

import com.google.gson.annotations.SerializedName;

public class DunkinStore extends Store {

    /**
     * Known status values that callers can compare operationalStatus against; this class never
     * reads them itself.
     */
    public static final String STATUS_ONLINE = "Online";
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_DEAD_DEAL = "DeadDeal";
    public static final String STATUS_PERM_CLOSED = "PermanentlyClosed";
    public static final String STATUS_TEMP_CLOSED = "TemporarilyClosed";
    public static final String STATUS_NOT_YET_OPENED = "NotYetOpen";
    public static final String STATUS_CUSTOMER_NOT_YET_OPENED = "CustomerGeneratedNotYetOpen";

    private static final String STATUS = "status";
    private static final String FAVORITE = "favorite";
    private static final String DMA = "dma";
    private static final String OTGO_MENU_OPT = "otgMenuOpt";
    private static final String OPERATIONAL_STATUS = "operationalStatus";
    private static final String TA_ENABLED = "tenderAgnosticEnabled";

    @SerializedName(STATUS)
    private StoreStatus storeStatus;
    @SerializedName(FAVORITE)
    private boolean isFavorite = false;
    @SerializedName(OTGO_MENU_OPT)
    private String otgoMenuOpt;
    @SerializedName(DMA)
    private String storeDMA;
    @SerializedName(TA_ENABLED)
    private boolean taEnabled;
    @SerializedName(OPERATIONAL_STATUS)
    private String operationalStatus;
    /**
     * Has no JSON key, and the LoganSquare mapper neither reads nor writes it. It holds only what
     * setOrderAgainPickupNotAvailable sets and starts as false after parsing.
     */
    private boolean isOrderAgainPickupNotAvailable = false;

    @Override
    public boolean equals(Object o) {
        // Equal only when the other object is a DunkinStore and this store's storeId is non-null
        // and equal to the other's. A plain Store with the same id is not equal, and two stores
        // with null ids never compare equal.
        if (o instanceof DunkinStore) {
            Store store = (DunkinStore) o;
            if (this.getStoreId() != null &&
                this.getStoreId().equals(store.getStoreId()))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public String getOperationalStatus(){
        return this.operationalStatus;
    }

    public void setOrderAgainPickupNotAvailable(boolean orderAgainPickupNotAvailable) {
        isOrderAgainPickupNotAvailable = orderAgainPickupNotAvailable;
    }

    public String getStoreDMA() {
        return storeDMA;
    }

    public void setStoreStatus(StoreStatus storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setTaEnabled(boolean taEnabled) {
        this.taEnabled = taEnabled;
    }

    public StoreStatus getStoreStatus() {
        return storeStatus;
    }

    public void setOtgoMenuOpt(String otgoMenuOpt) {
        this.otgoMenuOpt = otgoMenuOpt;
    }

    public boolean isOrderAgainPickupNotAvailable() {
        return isOrderAgainPickupNotAvailable;
    }

    public boolean isTaEnabled() {
        return taEnabled;
    }

    public String getOtgoMenuOpt() {
        return otgoMenuOpt;
    }

    public void setStoreDMA(String storeDMA) {
        this.storeDMA = storeDMA;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setOperationalStatus(String operationalStatus) {
        this.operationalStatus = operationalStatus;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
}
