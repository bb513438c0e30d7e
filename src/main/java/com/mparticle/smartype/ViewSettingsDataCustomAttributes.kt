/*
 * Builds a JSON object from an optional screen name and user type, skipping null fields and
 * mapping the user type to a fixed label.
 */
package com.mparticle.smartype

data class ViewSettingsDataCustomAttributes(
    val screenName: String?,
    val userType: com.mparticle.smartype.ViewSettingsDataCustomAttributesUserType?
) : com.mparticle.smartype.api.Serializable {

    override fun toJson(): String {
        val sb = StringBuilder()
        if (screenName != null) {
        // The screen name passes through escapeJsonQuotes, not the escapeJson used in the other
        // attribute class, before it is quoted.
        sb.append("{\"Screen-Name\":\"").append(escapeJsonQuotes(screenName)).append("\",")
    } else {
        sb.append("{")
    }
        if (userType != null) {
        if (userType == com.mparticle.smartype.ViewSettingsDataCustomAttributesUserType.GUEST) {
            sb.append("\"User-Type\"").append(":").append("\"Guest\",")
        }
        if (userType == com.mparticle.smartype.ViewSettingsDataCustomAttributesUserType.PERKS) {
            sb.append("\"User-Type\"").append(":").append("\"Perks\",")
        }
        if (userType == com.mparticle.smartype.ViewSettingsDataCustomAttributesUserType.DUNKIN_REWARDS) {
            sb.append("\"User-Type\"").append(":").append("\"Dunkin' Rewards\",")
        }
    }
        
        // drop the trailing comma (if any) before closing the object
        val json = sb.toString().removeSuffix(",") + "}"
        return json
    }
}
