package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current store and tells its listeners when another store becomes current.
 */
public class StoreNotifier {

    /** Told when another store becomes current. */
    public interface StoreListener {
        void onStoreChanged(StoreInfo store);
    }

    private static final StoreNotifier INSTANCE = new StoreNotifier();

    private final List<StoreListener> listeners = new ArrayList<>();
    private StoreInfo currentStore;

    public static StoreNotifier getInstance() {
        return INSTANCE;
    }

    public StoreInfo getCurrentStore() {
        return currentStore;
    }

    public void addListener(StoreListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(StoreListener listener) {
        listeners.remove(listener);
    }

    /** Makes the store current and tells the listeners. */
    public void notify(StoreInfo store) {
        currentStore = store;
        for (StoreListener listener : new ArrayList<>(listeners)) {
            listener.onStoreChanged(store);
        }
    }

    /** Makes an order's store current, known by its id, number, name and address. */
    public void notify(com.ixverix.android.sdk.store.Store store) {
        StoreInfo info = null;
        if (store != null) {
            info = new StoreInfo();
            info.setStoreId(store.getStoreId());
            info.setStoreNumber(store.getStoreNumber());
            info.setName(store.getName());
            info.setAddress(store.getAddress());
        }
        notify(info);
    }
}
