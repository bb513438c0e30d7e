package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches the stores found by id and the stores found near the device location.
 */
public class StoreLocationManager {

    private static final StoreLocationManager INSTANCE = new StoreLocationManager();

    private List<Object> storesById = new ArrayList<>();
    private List<Object> storesNearLoc = new ArrayList<>();

    public static StoreLocationManager getInstance() {
        return INSTANCE;
    }

    public void setStoresById(List<Object> stores) {
        storesById = stores;
    }

    public void setStoresNearLoc(List<Object> stores) {
        storesNearLoc = stores;
    }
}
