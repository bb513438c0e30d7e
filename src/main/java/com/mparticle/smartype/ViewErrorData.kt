/*
 * Serializes the view-error screen data into one JSON object: the nested custom attributes when
 * present, then a fixed screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewErrorData(
    /** The customAttributes
     */
    val customAttributes: ViewErrorDataCustomAttributes?,
) : Serializable {
    /** The screen_name
     */
    val screenName = "view-error"

    override fun toJson(): String {
        var result = "{"
        customAttributes?.let {
            result += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        result += "\"screen_name\":" + "\"$screenName\"" + ","
        // screen_name is always appended last, so this drops its trailing comma.
        result = result.removeSuffix(",")
        return "$result}"
    }
}
