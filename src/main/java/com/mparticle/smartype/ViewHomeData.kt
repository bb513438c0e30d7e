/*
 * Wraps optional home-view custom attributes with the fixed screen name, nesting the attributes'
 * own JSON under custom_attributes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ViewHomeData(
    val customAttributes: ViewHomeDataCustomAttributes?,
) : Serializable {
    public val screenName: String = "view-home"

    public override fun toJson(): String {
        var str = "{"
        this.customAttributes?.let {
            str += "\"custom_attributes\":${it.toJson()},"
        }
        str += "\"screen_name\":\"${screenName}\","
        // dropLast is enough because the screen_name entry always ends with a comma.
        return str.dropLast(1) + "}"
    }
}
