/*
 * Callbacks for a store locator display: a general refresh, new filter options keyed by string, a
 * pickup-type-unavailable flag, and a new search Location.
 */
package o;

import android.location.Location;

import app.FilterOption;
import java.util.HashMap;

public interface StoreLocatorView {
    void update();

    void updateFilters(HashMap<String, FilterOption> hashMap);

    void updatePickupTypeNotAvailable(boolean z);

    void updateSearchLocation(Location location);
}
