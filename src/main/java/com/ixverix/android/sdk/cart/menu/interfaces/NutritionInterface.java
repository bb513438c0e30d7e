package com.ixverix.android.sdk.cart.menu.interfaces;

/**
 * The nutrition facts of a menu item or modifier.
 */
public interface NutritionInterface {
}
