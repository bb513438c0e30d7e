/*
 * Writes the optional type and user type as a JSON object, mapping each enum constant to a fixed
 * readable label and omitting null fields.
 */
package com.mparticle.smartype

data class ViewSessionExpirationDataCustomAttributes(
    val type: com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesType?,
    val userType: com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesUserType?
) : com.mparticle.smartype.api.Serializable {

    override fun toJson(): String {
        val sb = StringBuilder()
        // The brace is opened on its own first, since both keys below are optional.
        sb.append("{")
        if (type != null) {
        // Each branch tests one constant, and type can equal only one of them, so at most one Type
        // key is written.
        if (type == com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesType.SESSION_EXPIRATION) {
            sb.append("\"Type\"").append(":").append("\"Session Expiration\",")
        }
        if (type == com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesType.TOKEN_INVALIDATION) {
            sb.append("\"Type\"").append(":").append("\"Token Invalidation\",")
        }
    }
        if (userType != null) {
        // User-Type follows the same pattern, so with both fields set the result looks like
        // {"Type":"Token Invalidation","User-Type":"Guest"}.
        if (userType == com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesUserType.GUEST) {
            sb.append("\"User-Type\"").append(":").append("\"Guest\",")
        }
        if (userType == com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesUserType.PERKS) {
            sb.append("\"User-Type\"").append(":").append("\"Perks\",")
        }
        if (userType == com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesUserType.DUNKIN_REWARDS) {
            sb.append("\"User-Type\"").append(":").append("\"Dunkin' Rewards\",")
        }
    }
        
        // drop the trailing comma (if any) before closing the object
        val json = sb.toString().removeSuffix(",") + "}"
        return json
    }
}
