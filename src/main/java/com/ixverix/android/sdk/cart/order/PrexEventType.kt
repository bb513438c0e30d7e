/*
 * Event kinds, each carrying a string value identical to its constant name.
 */
package com.ixverix.android.sdk.cart.order

enum class PrexEventType(val eventType: String) {
    END_CAP_IMPRESSIONS("END_CAP_IMPRESSIONS"),
    PURCHASE("PURCHASE"),
    ADD_TO_CART("ADD_TO_CART"),
    ENDCAP_CLICKS_WITH_PRODUCT_DETAILS("ENDCAP_CLICKS_WITH_PRODUCT_DETAILS"),
    ALL("ALL")
}
