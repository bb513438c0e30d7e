/*
 * Serializes optional screen data into a screen_view message whose JSON always carries event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class ViewPrivacyPolicy(
    public val data: ViewPrivacyPolicyData?,
) : Message() {
    public val eventType: String = "screen_view"

    public override fun toJson(): String {
        var json = "{"
        if (data != null) {
            json += "\"data\":${data.toJson()},"
        }
        json += "\"event_type\":\"$eventType\","
        // event_type is always written last, so this removes exactly its trailing comma.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
