/*
 * Builds the returntomenu data object, nesting the custom attributes when non-null and always
 * adding its fixed event name and navigation event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationReturntomenuData(val customAttributes: NavigationReturntomenuDataCustomAttributes?) : Serializable {
    val eventName: String = "navigation-returntomenu"
    val customEventType: String = "navigation"
    
    override fun toJson(): String {
        
        var json = "{"
        
        if (this.customAttributes != null) json += "\"custom_attributes\":${this.customAttributes.toJson()},"
        json += "\"event_name\":\"${this.eventName}\","
        json += "\"custom_event_type\":\"${this.customEventType}\","
        
        // The final pair is never optional, so before trimming the last character is always its
        // comma.
        return json.dropLast(1) + "}"
    }
}
