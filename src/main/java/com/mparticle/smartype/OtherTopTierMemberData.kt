/*
 * Builds a message's data object: optional custom attributes under "custom_attributes", then the
 * fixed event_name "other-top-tier-member" and custom_event_type "other".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherTopTierMemberData(
    val customAttributes: OtherTopTierMemberDataCustomAttributes?) : Serializable {
    val eventName = "other-top-tier-member"
    val customEventType = "other"
    override fun toJson() =buildString {
        append("{")
        if(customAttributes != null) {
            append("\"custom_attributes\":")
            append ( this@OtherTopTierMemberData.customAttributes.toJson())
            append(",")
            }
        append("\"event_name\":\"")
        append (this@OtherTopTierMemberData.eventName)
        append("\",")
        // This field is always written last, so dropLast(1) removes its trailing comma even when
        // customAttributes is null.
        append("\"custom_event_type\":\"")
        append (this@OtherTopTierMemberData.customEventType)
        append("\",")
        }.dropLast(1) + "}"
}
