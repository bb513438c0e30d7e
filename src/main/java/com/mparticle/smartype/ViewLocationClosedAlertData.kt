/*
 * Holds the optional custom attributes for the location-closed alert under a fixed screen name and
 * writes them as a nested JSON object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLocationClosedAlertData(val customAttributes: ViewLocationClosedAlertDataCustomAttributes?) : Serializable {
    val screenName: String = "view-location-closed-alert"

    override fun toJson(): String {
        var json: String = if (this.customAttributes != null) {"{\"custom_attributes\":" + (this.customAttributes).toJson() + ","} else {"{"}
        json += "\"screen_name\":\"" + this.screenName + "\","
        // Drops the comma left after screen_name.
        return json.dropLast(1) + "}"
    }
}
