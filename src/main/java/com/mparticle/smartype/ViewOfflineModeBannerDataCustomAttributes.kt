/*
 * Writes the custom attributes as a flat JSON object and emits a key only when its value is
 * non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewOfflineModeBannerDataCustomAttributes(
    val screenName: String?,
    val userType: ViewOfflineModeBannerDataCustomAttributesUserType?,
) : Serializable {

    /**
     * Each emitted field carries its own trailing comma, and removeSuffix trims the last one; an
     * all-null instance yields {}. For example, screenName "Home" with GUEST gives
     * {"Screen-Name":"Home","User-Type":"Guest"}.
     */
    override fun toJson(): String =
        (
                (if (screenName != null) "{\"Screen-Name\":\"$screenName\"," else "{") 
                + 
                (if (userType != null) {
                (if (userType == ViewOfflineModeBannerDataCustomAttributesUserType.GUEST) "\"User-Type\":\"Guest\"," else "") +
                (if (userType == ViewOfflineModeBannerDataCustomAttributesUserType.PERKS) "\"User-Type\":\"Perks\"," else "") +
                (if (userType == ViewOfflineModeBannerDataCustomAttributesUserType.DUNKIN_REWARDS) "\"User-Type\":\"Loyalty Member\"," else "")
                } else "")
                ).removeSuffix(",") + "}"
}
