/*
 * Builds the JSON object for a login screen's custom attributes, mapping the nullable user type
 * enum to fixed display strings and leaving out any null field.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLoginDataCustomAttributes(
    val userType: ViewLoginDataCustomAttributesUserType?,
    val screenName: String?,
) : Serializable {
    /**
     * Each present field ends with a comma, and removeSuffix strips the last one before the closing
     * brace.
     */
    override fun toJson() = buildString {
        append("{")
        // A null user type writes no key, and with both fields null the output is just {}, since
        // removeSuffix leaves the lone "{" untouched.
        if (userType != null) {
        if (userType == ViewLoginDataCustomAttributesUserType.GUEST) {
            append("\"User-Type\":\"Guest\",")
        }
        if (userType == ViewLoginDataCustomAttributesUserType.PERKS) {
            append("\"User-Type\":\"Perks\",")
        }
        if (userType == ViewLoginDataCustomAttributesUserType.DUNKIN_REWARDS) {
            append("\"User-Type\":\"Loyalty Club\",")
        }
        }
        if (screenName != null) {
            append("\"Screen-Name\":\"$screenName\",")
        }
    }.removeSuffix(",") + "}"
}
