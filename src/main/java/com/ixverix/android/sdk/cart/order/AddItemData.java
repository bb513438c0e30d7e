/*
 * Holds what is needed to add one menu item: the item, a store id, a pickup type string and a
 * favourite flag. The three-argument constructor leaves the flag false; the four-argument one
 * delegates to it and then sets the flag.
 */
package com.ixverix.android.sdk.cart.order;

import com.ixverix.android.sdk.cart.order.interfaces.AddItemDataInterface;

import com.ixverix.android.sdk.cart.menu.MenuItem;

public class AddItemData implements AddItemDataInterface<MenuItem, Integer, String> {

    private MenuItem menuItem;
    /**
     * A boxed Integer, so it may be null.
     */
    private Integer storeId;
    private String pickupType;
    private boolean isFavorite;

    public AddItemData(MenuItem menuItem, Integer storeId, String pickupType) {
        this.menuItem = menuItem;
        this.storeId = storeId;
        this.pickupType = pickupType;
    }
    public AddItemData(MenuItem menuItem, Integer storeId, String pickupType, boolean isFavorite) {
        this(menuItem,storeId,pickupType);
        this.isFavorite = isFavorite;
    }

    @Override
    public MenuItem getMenuItem() {
        return menuItem;
    }

    @Override
    public Integer getStoreId() {
        return storeId;
    }

    @Override
    public String getPickupType() {
        return pickupType;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    /**
     * Only the constructor sets this flag; there is no setter for it.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

}
