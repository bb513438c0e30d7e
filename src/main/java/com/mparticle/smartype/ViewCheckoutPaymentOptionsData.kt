/*
 * Builds the data object for the payment options screen: optional custom attributes nested under
 * custom_attributes, then the fixed screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewCheckoutPaymentOptionsData(
    val customAttributes: ViewCheckoutPaymentOptionsDataCustomAttributes?
) : Serializable {

    val screenName = "view-checkout-payment-options"

    override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json += """"custom_attributes":${customAttributes.toJson()},"""
        }
        json += """"screen_name":"$screenName","""
        // The last character here is always the comma after screen_name.
        return json.dropLast(1) + "}"
    }
}
