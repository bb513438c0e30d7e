/*
 * Builds the data section of the apply-reward event, nesting optional custom attributes and always
 * adding the fixed event name and navigation type, so the output is never empty.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationApplyrewardData (
    val customAttributes: NavigationApplyrewardDataCustomAttributes?
) : Serializable {
    val eventName = "navigation-applyreward"
    val customEventType = "navigation"
    override fun toJson(): String {
        var json = "{"
        customAttributes?.let { json += "\"custom_attributes\":${it.toJson()}," }
        json += "\"event_name\":\"$eventName\","
        json += "\"custom_event_type\":\"$customEventType\","
        return json.trimEnd(',') + "}"
    }
}
