/*
 * Data payload for the badge challenge details screen, holding optional custom attributes under
 * "custom_attributes" and a constant screen_name. With null attributes the output is
 * {"screen_name":"view-badges-challenge-details"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewBadgesChallengeDetailsData(
    val customAttributes: ViewBadgesChallengeDetailsDataCustomAttributes?
) : Serializable {
    val screenName = "view-badges-challenge-details"

    override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json = "$json\"custom_attributes\":${customAttributes.toJson()},"
        }
        json = "$json\"screen_name\":\"$screenName\","
        return json.trimEnd(',') + "}"
    }
}
