/*
 * Serializes the earned-rewards navigation event. The optional attributes object's JSON goes under
 * custom_attributes, followed by the fixed event_name and custom_event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationOffersMyearnedrewardsData (
    public val customAttributes: NavigationOffersMyearnedrewardsDataCustomAttributes?
): Serializable {
    public val eventName: String = "navigation-offers-myearnedrewards"
    public val customEventType: String = "navigation"

    override fun toJson(): String {
        var json = ""
        json += if (customAttributes != null) "{\"custom_attributes\":" + customAttributes.toJson() + "," else "{"
        json += "\"event_name\":\""+ eventName +"\","
        // This field always ends with a comma, so the dropLast(1) below removes that comma and
        // never a real character.
        json += "\"custom_event_type\":\""+ customEventType +"\","

        // drop the trailing comma before closing the object
        return json.dropLast(1) + "}"
    }
}
