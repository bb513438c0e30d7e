/*
 * Serializes menu screen data as optional custom attributes, nested as an object, followed by the
 * constant screen_name "view-menu".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMenuData(
    val customAttributes: ViewMenuDataCustomAttributes?,
) : Serializable {
    val screenName = "view-menu"
    override fun toJson() = buildString {
        append("{")
        if (customAttributes != null) {
            append("\"custom_attributes\":${customAttributes.toJson()},")
        }
        // Because this entry is always present, the result is never {}.
        append("\"screen_name\":\"$screenName\",")
    }.dropLast(1) + "}"
}
