/*
 * Declares an upsell item that exposes its categories, a menu id and menu type, and can serialize
 * itself to an org.json JSONObject.
 */
package com.ixverix.android.sdk.cart.order.interfaces;

import com.ixverix.android.sdk.cart.order.UpsellCategories;

import java.util.List;

import org.json.JSONObject;

public interface UpsellItemInterface<CategoryT extends UpsellCategories> {

    List<CategoryT> getCategories();

    int getMenuId();

    String getMenuType();

    JSONObject toJsonObject();
}
