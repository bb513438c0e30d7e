/*
 * Wraps the confirmation event's custom attributes with a fixed event name and custom event type
 * when serialized.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationDeleteaccountConfirmationData(
        val customAttributes: NavigationDeleteaccountConfirmationDataCustomAttributes?,
): Serializable {

val eventName: String = "navigation-deleteaccount-confirmation"

val customEventType: String = "navigation"

override fun toJson(): String {
    val allJson = java.util.LinkedList<String>()
    val customAttributesValue = this.customAttributes
    if(customAttributesValue != null) allJson.add("\"custom_attributes\":${customAttributesValue.toJson()}")
    // These literals repeat eventName and customEventType rather than reading the fields, so the
    // fields and the strings must change together.
    allJson.add("\"event_name\":\"navigation-deleteaccount-confirmation\"")
    allJson.add("\"custom_event_type\":\"navigation\"")
    return allJson.joinToString(separator = ",", prefix = "{", postfix = "}")
}
}
