/*
 * Supplies a menu item together with its pickup type and store id, each typed by the implementer.
 */
package com.ixverix.android.sdk.cart.order.interfaces;

import common.BaseMenuItem;

public interface AddItemDataInterface<X extends BaseMenuItem, Integer, String> {

    String getPickupType();

    X getMenuItem();

    Integer getStoreId();
}
