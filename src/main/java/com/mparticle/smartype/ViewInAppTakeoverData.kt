/*
 * Payload for the in-app takeover screen view: optional custom attributes under custom_attributes,
 * plus the fixed screen name view-in-app-takeover.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ViewInAppTakeoverData(
    val customAttributes: ViewInAppTakeoverDataCustomAttributes?,
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    public val screenName: String = "view-in-app-takeover"

    public override fun toJson(): String {
        var str = "{"
        this.customAttributes?.let {
            str += "\"custom_attributes\":${it.toJson()},"
        }
        str += "\"screen_name\":\"${screenName}\","
        return str.dropLast(1) + "}"
    }
}
