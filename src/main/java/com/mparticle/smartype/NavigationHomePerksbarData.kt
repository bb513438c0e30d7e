/*
 * Serializes the perks-bar event, which has no attributes, as its fixed name and navigation event
 * type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

class NavigationHomePerksbarData() : Serializable {
    val eventName: String = "navigation-home-perksbar"
    
    val customEventType: String = "navigation"
    
    public override fun toJson(): String {
        var json: String = ""
        json += "{"
        json += "\"event_name\":" + "\"" + eventName + "\","
        json += "\"custom_event_type\":" + "\"" + customEventType + "\","
        // Removes the comma after the last pair before the object is closed.
        return json.dropLast(1) + "}"
    }
}
