/*
 * Serializes the logout-confirmation screen data as optional custom attributes, nested as an
 * object, followed by the constant screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLogoutConfirmationData(
    val customAttributes: ViewLogoutConfirmationDataCustomAttributes?,
) : Serializable {
    val screenName = "view-logout-confirmation"
    override fun toJson() = buildString {
        append("{")
        if (customAttributes != null) {
            append("\"custom_attributes\":${customAttributes.toJson()},")
        }
        // This entry is written unconditionally, which gives dropLast(1) a trailing comma to
        // remove.
        append("\"screen_name\":\"$screenName\",")
    }.dropLast(1) + "}"
}
