package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores of the user's past orders (order again) and which of them are online now: the
 * request and the answer of {@link StoreRepository.Remote#implGetStoreOnlineStatus}.
 */
public class OrderAgainStatus {

    private List<String> storeIds = new ArrayList<>();
    private List<String> onlineStoreIds = new ArrayList<>();

    public OrderAgainStatus() {
    }

    public OrderAgainStatus(List<String> storeIds) {
        setStoreIds(storeIds);
    }

    public List<String> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds != null ? storeIds : new ArrayList<>();
    }

    public List<String> getOnlineStoreIds() {
        return onlineStoreIds;
    }

    public void setOnlineStoreIds(List<String> onlineStoreIds) {
        this.onlineStoreIds = onlineStoreIds != null ? onlineStoreIds : new ArrayList<>();
    }

    /** True when the store of the id was found online. */
    public boolean isOnline(String storeId) {
        return storeId != null && onlineStoreIds.contains(storeId);
    }
}
