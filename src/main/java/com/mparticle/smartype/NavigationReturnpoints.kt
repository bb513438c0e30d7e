/*
 * Wraps the returnpoints data as a message whose JSON nests the data object and always ends with
 * the fixed custom_event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationReturnpoints(val data: NavigationReturnpointsData?) : Message() {
    val eventType: String = "custom_event"
    
    override fun toJson(): String {
        
        var json = "{"
        
        if (this.data != null) json += "\"data\":${this.data.toJson()},"
        json += "\"event_type\":\"${this.eventType}\","
        
        // The type pair is always written last, so dropping one character removes its comma.
        return json.dropLast(1) + "}"
    }
}
