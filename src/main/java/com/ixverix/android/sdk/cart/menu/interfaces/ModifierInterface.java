package com.ixverix.android.sdk.cart.menu.interfaces;

import java.util.List;

import org.json.JSONObject;

/**
 * One option that can be applied to a menu item, with its own price, quantity limits, selection
 * and default flags, availability and nutrition info. Y is unrestricted, so image entries may be
 * of any type.
 */
public interface ModifierInterface<T extends NutritionInterface, Y extends Object> {

    /**
     *
     * @return ModifierID.
     */
    String getItemId();


    /**
     * 
     * @return Modifiers template name.
     */
    String getModifierTemplate();

    /**
     *
     * @return Modifier display name.
     */
    String getDisplayName();

    /**
     *
     * @return Modifiers description.
     */
    String getDescription();

    /**
     *
     * @return Price of Modifier.
     */
    double getPrice();

    /**
     *
     * @return Selected Quantity.
     */
    int getQuantity();

    /**
     *
     * @return Total amount of Modifier.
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
     * @return if the modifier is selected or not.
     */
    boolean isSelected();

    /**
     *
     * @return if the modifier is default or not.
     */
    boolean isDefaultMod();

    /**
     * @return List of Images Url
     */
    List<Y> getImages();

    /**
     * @return PLU value
     */
    String getPlu();

    /**
     * @return nutritional facts
     */
    T getNutritionInfo();

    /**
     * @return if unavailable or not
     */
    boolean isCurrentlyUnavailable();

    /**
     * Return the JSON format of Modifier
     * @return Modifier JSONObject
     */
    JSONObject toJsonObject();
}
