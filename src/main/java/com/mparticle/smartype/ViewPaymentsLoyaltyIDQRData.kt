/*
 * Wraps optional custom attributes together with the fixed screen_name
 * "view-payments-loyalty-IDQR". screen_name is always appended last with a trailing comma, so
 * dropLast(1) removes exactly that comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentsLoyaltyIDQRData(

    val customAttributes: ViewPaymentsLoyaltyIDQRDataCustomAttributes?

): Serializable {

    val screenName: String = "view-payments-loyalty-IDQR"

    override fun toJson(): String {
        var builder = "{"
        if (customAttributes != null) {
            builder += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        builder += "\"screen_name\":" + "\"" + screenName + "\"" + ","
        return builder.dropLast(1) + "}"
    }
}
