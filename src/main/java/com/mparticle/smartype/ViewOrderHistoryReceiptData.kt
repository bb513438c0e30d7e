/*
 * Serializes the receipt screen payload: optional custom attributes under "custom_attributes",
 * then the constant screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewOrderHistoryReceiptData(
    val customAttributes: ViewOrderHistoryReceiptDataCustomAttributes?,
) : Serializable {

    val screenName: String = "view-order-history-receipt"

    /**
     * The comma after screen_name is always present for dropLast(1) to remove, which leaves a
     * closed object whether or not attributes exist.
     */
    override fun toJson(): String =
        (
                (if (customAttributes != null) "{\"custom_attributes\":" +
                        customAttributes.toJson() + "," else "{") + "\"screen_name\":\"$screenName\","
                ).dropLast(1) + "}"
}
