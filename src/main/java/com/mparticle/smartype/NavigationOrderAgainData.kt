/*
 * Serializes the order-again navigation event, putting the optional attributes JSON under
 * custom_attributes and then the fixed event_name and custom_event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationOrderAgainData (
    public val customAttributes: NavigationOrderAgainDataCustomAttributes?
): Serializable {
    public val eventName: String = "navigation-order-again"
    public val customEventType: String = "navigation"

    override fun toJson(): String {
        var json = ""
        // When the attributes are null, only the brace is written here, which gives
        // {"event_name":"navigation-order-again","custom_event_type":"navigation"}.
        json += if (customAttributes != null) "{\"custom_attributes\":" + customAttributes.toJson() + "," else "{"
        json += "\"event_name\":\""+ eventName +"\","
        json += "\"custom_event_type\":\""+ customEventType +"\","

        // drop the trailing comma before closing the object
        return json.dropLast(1) + "}"
    }
}
