/*
 * Renders a navigation-dismiss event's data as a JSON object: custom attributes' own JSON when
 * present, then fixed event name and type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationDismissData (
        val customAttributes: NavigationDismissDataCustomAttributes?,
): Serializable{
    val eventName:String = "navigation-dismiss"
    val customEventType:String = "navigation"
    override fun toJson(): String {

        var json: String = "{"

        if (customAttributes != null) {
            json += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        json += "\"event_name\":" + "\"" + eventName + "\","
        // This pair always ends the string, so dropLast(1) removes its comma.
        json += "\"custom_event_type\":" + "\"" + customEventType + "\","

        // drop the trailing comma before closing the object
        return json.dropLast(1) + "}"
    }


}
