package com.ixverix.android.sdk.cart.menu.interfaces;

import java.util.List;

import org.json.JSONObject;

/**
 * One menu item with its modifiers, pricing, quantity limits, images, nutrition and badges. The
 * type parameters let each implementation choose its own modifier, group, nutrition, volume-price
 * and badge types. Image entries may be of any type.
 */
public interface MenuItemInterface<T extends ModifierInterface, Y extends Object, Z extends ModifierGroupInterface, X extends NutritionInterface, Q extends VolumePricesInterface, W extends BadgeInterface> {

    /**
     *
     * @return Item name.
     */
    String getDisplayName();

    /**
     *
     * @return Item Template name.
     */
    String getMenuItemTemplate();

    /**
     *
     * @return Item id.
     */
    String getItemId();

    /**
     *
     * @return Item description.
     */
    String getDescription();

    /**
     *
     * @return List of Modifiers
     */
    List<T> getModifiers();

    /**
     *
     * @return List of Modifier Group.
     */
    List<Z> getModifierGroups();

    /**
     *
     * @return Price per unit.
     */
    double getPricePerUnit();

    /**
     *
     * @return Price per unit before modifiers.
     */
    double getPricePerUnitBeforeMods();

    /**
     *
     * @return Selected Quantity.
     */
    int getQuantity();

    /**
     *
     * @return Item price.
     */
    double getPrice();

    /**
     *
     * @return Total amount of Item.
     */
    double getTotal();

    /**
     *
     * @return Minimum required quantity.
     */
    int getMinRequired();

    /**
     *
     * @return Maximum allowed Quantity.
     */
    int getMaxAllowed();
    /**
     *
     * @return List of Images Url
     */
    List<Y> getImages();

    /**
     * @return PLU Value
     */
    String getPlu();

    /**
     * @return nutrition info
     */
    X getNutritionInfo();

    /**
     *
     * @return if product is unavailable
     */
    boolean getIsCurrentlyUnavailable();

    /**
     *
     * @return group Id
     */
    String getGroupId();

    /**
     *
     * @return categoryId.
     */
    String getCategoryId();

    /**
     * @return tagging keywords
     */
    String getKeywords();

    /**
     *
     * @return JSON format of the item.
     */
    JSONObject toJSONObject();

    /**
     * @return volume prices list
     */
    List<Q> getVolumePrices();

    /**
     *
     * @return JSON format of the item for add to order json.
     */
    public JSONObject toOrderAddUpdateJSONObject();

    /*
     * @return OrderItemId.
     */
    String getOrderItemId();

    /**
     * Header and text form a description pair that is separate from getDescription.
     */
    String getDescriptionHeader();

    String getDescriptionText();

    /**
     * @return List of Badges
     */
    List<W> getBadges();
}
