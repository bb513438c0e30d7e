/*
 * Serializes offer data into JSON, nesting the custom attributes object when present and always
 * adding fixed "event_name" and "custom_event_type" values.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationOfferData(
    val customAttributes: NavigationOfferDataCustomAttributes?
) : Serializable {

    val eventName: String = "navigation-offer"
    val customEventType: String = "navigation"

    override fun toJson(): String {
        var json: String = "{"
        if (customAttributes != null) {
            json += """"custom_attributes":${customAttributes.toJson()},"""
        }
        json += """"event_name":"$eventName","""
        json += """"custom_event_type":"$customEventType","""
        // The two fixed keys guarantee a trailing comma, so dropLast(1) removes only that comma.
        return json.dropLast(1) + "}"
    }
}
