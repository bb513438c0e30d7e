package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Pairs a fixed screen name with optional custom attributes, nesting their JSON under
 * custom_attributes before screen_name.
 */
public data class ViewPrivacyPolicyData(
    public val customAttributes: ViewPrivacyPolicyDataCustomAttributes?,
) : Serializable {
    public val screenName: String = "view-privacy-policy"

    public override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        json += "\"screen_name\":\"$screenName\","
        // screen_name is always written last, so exactly one trailing comma is removed.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
