/*
 * Wraps optional screen data in a message whose JSON always includes the fixed screen_view event
 * type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewMfaVerified (
    val data: ViewMfaVerifiedData?,
): Message() {
    val eventType: String = "screen_view"    
    override fun toJson():String {
        var toReturn = "{"
        if (this.data != null) {
            toReturn += "\"data\":${this.data.toJson()},"
        }
        toReturn += "\"event_type\":\"${this.eventType}\","
        // The event_type entry is always added with a trailing comma, so dropping the last
        // character is enough.
        toReturn = toReturn.dropLast(1) + "}"
        
        return toReturn
    }
}
