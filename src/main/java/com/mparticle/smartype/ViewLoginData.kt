/*
 * Creates the screen-data JSON: the optional custom attributes under "custom_attributes", followed
 * by the screen name, which is always present.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLoginData(
    val customAttributes: ViewLoginDataCustomAttributes?
) : Serializable {

    val screenName = "view-login"

    override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        json += "\"screen_name\":\"$screenName\","
        // The screen name is always appended last, so this removes its comma.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
