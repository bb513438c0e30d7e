/*
 * Builds the screen-data JSON object: the optional custom attributes go under "custom_attributes",
 * then the fixed screen name is always added.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLocationsData(
    val customAttributes: ViewLocationsDataCustomAttributes?
) : Serializable {

    val screenName = "view-locations"

    override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        json += "\"screen_name\":\"$screenName\","
        // The screen name pair always comes last, so dropping one character removes exactly its
        // comma.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
