package o;

import com.ixverix.android.sdk.store.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores a location look-up found, nearest first.
 */
public final class StoreLookupResult {

    private final List<Store> stores;

    public StoreLookupResult(List<Store> stores) {
        this.stores = stores != null ? stores : new ArrayList<>();
    }

    public List<Store> getStores() {
        return stores;
    }

    public boolean isEmpty() {
        return stores.isEmpty();
    }
}
