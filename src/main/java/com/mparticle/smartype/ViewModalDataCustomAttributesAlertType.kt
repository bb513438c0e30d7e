/*
 * Alert types that ViewModalDataCustomAttributes maps to fixed JSON labels.
 */
package com.mparticle.smartype

enum class ViewModalDataCustomAttributesAlertType {
    
    STORE_CLOSED, PICKUP_METHOD_CLOSED, PAYMENT_ISSUE, PRICE_CHANGE, MENU_ITEM_UNAVAILABLE
}
