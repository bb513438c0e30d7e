/*
 * Serializes the view-expiring-points screen data into a JSON object holding the nested custom
 * attributes, if non-null, and the constant screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewExpiringPointsData(
    /** The customAttributes
     */
    val customAttributes: ViewExpiringPointsDataCustomAttributes?,
) : Serializable {
    /** The screen_name
     */
    val screenName = "view-expiring-points"

    override fun toJson(): String {
        var result = "{"
        customAttributes?.let {
            result += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        // Always appended, so a null customAttributes yields
        // {"screen_name":"view-expiring-points"}.
        result += "\"screen_name\":" + "\"$screenName\"" + ","
        result = result.removeSuffix(",")
        return "$result}"
    }
}
