/*
 * Serializes the view-delivery screen payload, with optional custom attributes nested under
 * "custom_attributes" ahead of the fixed screen_name. If the attributes are null, the result is
 * {"screen_name":"view-delivery"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewDeliveryData(val customAttributes: ViewDeliveryDataCustomAttributes?) : Serializable {
    val screenName = "view-delivery"

    override fun toJson(): String {
        // dropLast(1) removes the comma that follows screen_name.
        return (
            "${customAttributes?.run { """{"custom_attributes":${this.toJson()},""" } ?: "{"}" +
                """"screen_name":"$screenName","""
            ).dropLast(1) + "}"
    }
}
