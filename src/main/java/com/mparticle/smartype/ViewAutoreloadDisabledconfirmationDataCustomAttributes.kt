/*
 * Serializes the optional custom attributes of the autoreload-disabled confirmation screen into a
 * JSON object, writing "User-Type" as a fixed label chosen from the enum and "Screen-Name" as
 * given, and leaving out any null field.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewAutoreloadDisabledconfirmationDataCustomAttributes(
    val userType: ViewAutoreloadDisabledconfirmationDataCustomAttributesUserType?,
    val screenName: String?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        if (userType != null) {
            // Each constant has its own label and the checks never overlap, so at most one
            // "User-Type" pair is written.
            if (userType == ViewAutoreloadDisabledconfirmationDataCustomAttributesUserType.GUEST) {
                json = "${json}\"User-Type\":\"Guest\","
            }
            if (userType == ViewAutoreloadDisabledconfirmationDataCustomAttributesUserType.PERKS) {
                json = "${json}\"User-Type\":\"Perks\","
            }
            if (userType == ViewAutoreloadDisabledconfirmationDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json = "${json}\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        if (screenName != null) {
            json = "${json}\"Screen-Name\":\"${screenName}\","
        }
        // Every pair ends with a comma, which is trimmed here: both null gives {}, and PERKS with
        // "Home" gives {"User-Type":"Perks","Screen-Name":"Home"}.
        return json.trimEnd(',') + "}"
    }
}
