/*
 * Builds the data section of the apply-filter event, nesting the optional custom attributes as an
 * object and always adding the fixed event name and navigation event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationApplyFilterData (
    val customAttributes: NavigationApplyFilterDataCustomAttributes?
) : Serializable {
    val eventName = "navigation-apply-filter"
    val customEventType = "navigation"
    override fun toJson(): String {
        var json = "{"
        customAttributes?.let { json += "\"custom_attributes\":${it.toJson()}," }
        json += "\"event_name\":\"$eventName\","
        json += "\"custom_event_type\":\"$customEventType\","
        return json.trimEnd(',') + "}"
    }
}
