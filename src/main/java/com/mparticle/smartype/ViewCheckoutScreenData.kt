/*
 * Data for the checkout screen message: optional custom attributes nested as JSON, followed by the
 * constant screen_name, whose trailing comma is dropped before closing.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewCheckoutScreenData(
    val customAttributes: ViewCheckoutScreenDataCustomAttributes?
) : Serializable {

    val screenName = "view-checkout-screen"

    override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json += """"custom_attributes":${customAttributes.toJson()},"""
        }
        json += """"screen_name":"$screenName","""
        return json.dropLast(1) + "}"
    }
}
