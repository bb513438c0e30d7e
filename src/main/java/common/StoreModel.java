package common;

import o.getQuantityString;

/**
 * A store location, typed by its attribute and weekly schedule classes.
 */
public interface StoreModel<A, S> extends getQuantityString {

    String getStoreId();
}
