/*
 * Serializes the view-store-info screen data to JSON, nesting custom attributes under
 * custom_attributes when they are present.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable


data class ViewStoreInfoData(val customAttributes: ViewStoreInfoDataCustomAttributes?): Serializable {

    val screenName = "view-store-info"

    override fun toJson(): String {
        var json = ""
        json += if (customAttributes != null) {
            "{" + "\"custom_attributes\":" + customAttributes.toJson() + ","
        } else {
            "{"
        }
        // This field is always written last with a comma, so a null customAttributes yields
        // {"screen_name":"view-store-info"}.
        json += "\"screen_name\":\"" + screenName + "\","

        // drop the trailing comma
        json = json.dropLast(1)
        json += "}"

        return json
    }
}
