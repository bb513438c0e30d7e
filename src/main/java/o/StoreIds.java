package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list of store ids a look-up by id takes (see {@link BaseStoreRepository#retrieveStoresById}).
 */
public final class StoreIds {

    private StoreIds() {
    }

    /** The given ids, nulls left out, in order. */
    public static List<String> of(String... storeIds) {
        List<String> ids = new ArrayList<>();
        if (storeIds != null) {
            for (String id : storeIds) {
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }
}
