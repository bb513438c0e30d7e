/*
 * Wraps the delivery-partner event's custom attributes with a fixed event name and custom event
 * type when serialized.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationDeliveryPartnerData(
        val customAttributes: NavigationDeliveryPartnerDataCustomAttributes?,
): Serializable {

val eventName: String = "navigation-delivery-partner"

val customEventType: String = "navigation"

override fun toJson(): String {
    val allJson = java.util.LinkedList<String>()
    val customAttributesValue = this.customAttributes
    if(customAttributesValue != null) allJson.add("\"custom_attributes\":${customAttributesValue.toJson()}")
    // The attributes come first when present, then these two entries, which repeat eventName and
    // customEventType as literals and must stay in step with those fields.
    allJson.add("\"event_name\":\"navigation-delivery-partner\"")
    allJson.add("\"custom_event_type\":\"navigation\"")
    return allJson.joinToString(separator = ",", prefix = "{", postfix = "}")
}
}
