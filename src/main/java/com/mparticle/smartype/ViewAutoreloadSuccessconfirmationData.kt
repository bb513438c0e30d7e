/*
 * Data payload for the autoreload success screen. It puts optional custom attributes under
 * "custom_attributes" and always adds the fixed screen_name, so the result is never an empty
 * object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewAutoreloadSuccessconfirmationData(
    val customAttributes: ViewAutoreloadSuccessconfirmationDataCustomAttributes?
) : Serializable {
    val screenName = "view-autoreload-successconfirmation"

    override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json = "$json\"custom_attributes\":${customAttributes.toJson()},"
        }
        json = "$json\"screen_name\":\"$screenName\","
        return json.trimEnd(',') + "}"
    }
}
