/*
 * Serializes the receipt's custom attributes to a flat JSON object, in a fixed key order, writing
 * each key only when its value is non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewOrderHistoryReceiptDataCustomAttributes(
    val screenName: String?,
    val userType: ViewOrderHistoryReceiptDataCustomAttributesUserType?,
    val orderTotal: Double?,
    val orderContent: String?,
    val storeLocation: String?,
) : Serializable {

    /**
     * Every emitted field ends with a comma, and removeSuffix trims it from the last one; an
     * all-null instance yields {}.
     */
    override fun toJson(): String =
        (
                (if (screenName != null) "{\"Screen-Name\":\"$screenName\"," else "{") 
                + 
                (if (userType != null) {
                (if (userType == ViewOrderHistoryReceiptDataCustomAttributesUserType.GUEST) "\"User-Type\":\"Guest\"," else "") +
                (if (userType == ViewOrderHistoryReceiptDataCustomAttributesUserType.PERKS) "\"User-Type\":\"Perks\"," else "") +
                (if (userType == ViewOrderHistoryReceiptDataCustomAttributesUserType.DUNKIN_REWARDS) "\"User-Type\":\"Loyalty Member\"," else "")
                } else "") 
                + (if (orderTotal != null) "\"Order-Total\":$orderTotal," else "") 
                + (if (orderContent != null) "\"Order-Content\":\"$orderContent\"," else "") 
                + (if (storeLocation != null) "\"Store-Location\":\"${escapeJsonQuotes(storeLocation)}\"," else "") 
                ).removeSuffix(",") + "}"
}
