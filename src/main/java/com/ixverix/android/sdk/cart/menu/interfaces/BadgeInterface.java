package com.ixverix.android.sdk.cart.menu.interfaces;

/**
 * Read-only view of one item badge: its label, code and image URL.
 */
public interface BadgeInterface {

    /**
     * @return  Badge Label display name
     */
    String getBadgeLabel();
    /**
     * @return  Badge Label code value
     */
    String getBadgeCode();

    /**
     * @return  URL for image value
     */
    String getImageUrl();

}
