/*
 * Represents an upsell entry as a mutable bean holding a menu id, a menu type and a list of upsell
 * categories, and can turn itself into an org.json JSONObject. The conversion serializes through
 * LoganSquare to a string and parses that again, so its keys and omitted fields match the
 * UpsellItem mapper's output.
 */
package com.ixverix.android.sdk.cart.order;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.cart.order.interfaces.UpsellItemInterface;

import java.io.IOException;
import java.util.List;

import o.ViewAccountDataCustomAttributesAccountType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An upsell item.  This item represents a menu with additional items to
 * add to an order.
 */

public class UpsellItem implements UpsellItemInterface<UpsellCategories> {

    /**
     * Returns null when either step throws, after passing the exception to
     * ViewAccountDataCustomAttributesAccountType.isCompatVectorFromResourcesEnabled, so callers
     * must handle a null result.
     */
    @Override
    public JSONObject toJsonObject() {
        try {
            String json = LoganSquare.serialize(this);
            return new JSONObject(json);
        } catch (IOException e) {
            ViewAccountDataCustomAttributesAccountType.isCompatVectorFromResourcesEnabled(e);
        } catch (JSONException e) {
            ViewAccountDataCustomAttributesAccountType.isCompatVectorFromResourcesEnabled(e);
        }
        return null;
    }
    /**
     * Kept by reference; the mapper sets it to null when the "categories" value is not an array.
     */
    private List<UpsellCategories> categories;
    /**
     * Stays 0 until it is set or parsed, and the mapper always writes it.
     */
    private int menuId;
    private String menuType;

    @Override
    public List<UpsellCategories> getCategories() {
        return categories;
    }

    @Override
    public int getMenuId() {
        return menuId;
    }

    @Override
    public String getMenuType() {
        return menuType;
    }

    public void setCategories(List<UpsellCategories> categories) {
        this.categories = categories;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }
}
