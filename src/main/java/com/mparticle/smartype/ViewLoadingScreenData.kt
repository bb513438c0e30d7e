/*
 * Holds the optional custom attributes under a fixed screen name and writes them as a nested JSON
 * object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLoadingScreenData(val customAttributes: ViewLoadingScreenDataCustomAttributes?) : Serializable {
    val screenName: String = "view-loading-screen"

    override fun toJson(): String {
        var json: String = if (this.customAttributes != null) {"{\"custom_attributes\":" + (this.customAttributes).toJson() + ","} else {"{"}
        json += "\"screen_name\":\"" + this.screenName + "\","
        // With no attributes this yields {"screen_name":"view-loading-screen"}.
        return json.dropLast(1) + "}"
    }
}
