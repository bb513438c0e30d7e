package core;

import com.ixverix.android.dunkindonuts.data.DunkinStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores shown together under one heading on the store screens (for example the recent, the
 * favourite or the nearby stores); the screens keep the groups by name.
 */
public class StoreGroup {

    private final String title;
    private final List<DunkinStore> stores;

    public StoreGroup(String title, List<DunkinStore> stores) {
        this.title = title;
        this.stores = stores != null ? stores : new ArrayList<DunkinStore>();
    }

    public String getTitle() {
        return title;
    }

    public List<DunkinStore> getStores() {
        return stores;
    }
}
