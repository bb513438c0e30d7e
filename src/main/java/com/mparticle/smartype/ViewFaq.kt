/*
 * Builds the JSON for a screen_view message, nesting the optional FAQ screen data under "data"
 * ahead of the fixed event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewFaq(
    val data: ViewFaqData?
): Message() {
    
    val eventType: String = "screen_view"
    
    override fun toJson(): String {
        
        var jsonString = "{"
        
        data?.let {
            // This replaces the opening brace rather than appending to it, so null data yields
            // {"event_type":"screen_view"}.
            jsonString = "{\"data\":" + data.toJson() + ","
        }
        jsonString += "\"event_type\":\"${eventType}\","
        // Drop the trailing comma before closing the object
        jsonString = jsonString.dropLast(1)
        jsonString += "}"

        return jsonString
        
    }
}
