/*
 * Builds the JSON object for the offers navigation event: the attributes object's own JSON goes
 * under custom_attributes when it is present, and the fixed event name and type are always added.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationOffersData (
    public val customAttributes: NavigationOffersDataCustomAttributes?
): Serializable {
    public val eventName: String = "navigation-offers"
    public val customEventType: String = "navigation"

    override fun toJson(): String {
        var json = ""
        // Null attributes leave the key out instead of writing null.
        json += if (customAttributes != null) "{\"custom_attributes\":" + customAttributes.toJson() + "," else "{"
        json += "\"event_name\":\""+ eventName +"\","
        json += "\"custom_event_type\":\""+ customEventType +"\","

        // drop the trailing comma before closing the object
        return json.dropLast(1) + "}"
    }
}
