/*
 * Produces the ready-to-pickup payload JSON: the optional custom attributes are nested first, then
 * the fixed event name and event type.
 */
package com.mparticle.smartype

data class NavigationReadyToPickupData(
        val customAttributes: NavigationReadyToPickupDataCustomAttributes?) : com.mparticle.smartype.api.Serializable {
    /**
     * toJson writes these values as literals and never reads the fields, so editing either field
     * leaves the output unchanged.
     */
    val eventName: String = "navigation-ready-to-pickup"
    val customEventType: String = "navigation"

    override fun toJson(): String {
        var json = "{"
        if (null != customAttributes) {
            json = json + "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        json += "\"event_name\":" + "\"navigation-ready-to-pickup\"" + ","
        json += "\"custom_event_type\":" + "\"navigation\"" + ","
        json = json.dropLast(1)
        return json + "}"
    }
}
