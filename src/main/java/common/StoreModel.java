package common;

import o.StoreNumberProvider;

/**
 * A store location, typed by its attribute and weekly schedule classes.
 */
public interface StoreModel<A, S> extends StoreNumberProvider {

    String getStoreId();
}
