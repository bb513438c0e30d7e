/*
 * Wraps optional gift screen data in a message whose JSON always carries the screen_view event
 * type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewMgift (
    val data: ViewMgiftData?,
): Message() {
    val eventType: String = "screen_view"    
    override fun toJson():String {
        var toReturn = "{"
        if (this.data != null) {
            toReturn += "\"data\":${this.data.toJson()},"
        }
        toReturn += "\"event_type\":\"${this.eventType}\","
        // This removes the comma left by the event_type entry.
        toReturn = toReturn.dropLast(1) + "}"
        
        return toReturn
    }
}
