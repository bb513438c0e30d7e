/*
 * Serializes three optional FAQ attributes into a JSON object under hyphenated keys. Each null
 * field is skipped, and the user type constant is turned into a fixed display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewFaqDataCustomAttributes(
    val section: String?,
    val userType: ViewFaqDataCustomAttributesUserType?,
    val screenName: String?
): Serializable {
    override fun toJson(): String {
        var jsonString = "{"
        section?.let {
            jsonString += "\"Section\":\"" + section + "\","
        }
        // Each check compares identity against a different constant, so at most one label is
        // appended for a non-null user type.
        userType?.let {
            if (userType === ViewFaqDataCustomAttributesUserType.GUEST) {
                jsonString += "\"User-Type\":\"Guest\","
            }
            if (userType === ViewFaqDataCustomAttributesUserType.PERKS) {
                jsonString += "\"User-Type\":\"Perks\","
            }
            if (userType === ViewFaqDataCustomAttributesUserType.DUNKIN_REWARDS) {
                jsonString += "\"User-Type\":\"Acme Rewards\","
            }
        }
        screenName?.let {
            jsonString += "\"Screen-Name\":\"" + screenName + "\","
        }
        // Drop the trailing comma before closing the object
        jsonString = jsonString.removeSuffix(",")
        jsonString += "}"
        return jsonString
    }
}
