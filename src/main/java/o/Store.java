package o;

import com.google.gson.annotations.SerializedName;

public class Store extends StoreBase {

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
        if (getId() != null && getId().equals(store.getId())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
