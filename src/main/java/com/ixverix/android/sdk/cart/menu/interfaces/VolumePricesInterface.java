package com.ixverix.android.sdk.cart.menu.interfaces;

/**
 * The prices of a menu item by volume.
 */
public interface VolumePricesInterface {
}
