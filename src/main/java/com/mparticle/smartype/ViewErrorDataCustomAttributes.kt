package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/*
 * A class to model the custom attributes of the \"view-error\" screen.
 */
data class ViewErrorDataCustomAttributes(
    /** The store location
    */
    val storeLocation: String?,

    /** The platform
     *
     *   Enum values:
     *   - MOBILE_APP: Mobile App
     *   - APP_CLIP: App Clip
     *   - CARPLAY: CarPlay
     */
    val platform: ViewErrorDataCustomAttributesPlatform?,

    /** The user type
    *
    *   Enum values:
    *   - GUEST: Guest
    *   - PERKS: Perks
    *   - DUNKIN_REWARDS: Dunkin' Rewards
     */
    val userType: ViewErrorDataCustomAttributesUserType?,

    /** The screen name
     */
    val screenName: String?,

    /** The error message
     */
    val errorMessage: String?,

    /** The error code
     */
    val errorCode: String?,
) : Serializable {

    /**
     * Keys are written in this fixed order, each only when its field is non-null; all null gives
     * "{}".
     */
    override fun toJson(): String {
        var result = "{"
        storeLocation?.let {
            result += "\"Store-Location\":\"" + escapeJsonQuotes(it) + "\","
        }
        platform?.let {
            // Each constant maps to its display label; a constant with no branch here writes no
            // Platform key.
            if (platform == ViewErrorDataCustomAttributesPlatform.MOBILE_APP) { result += "\"Platform\":\"Mobile App\","}
            if (platform == ViewErrorDataCustomAttributesPlatform.APP_CLIP) { result += "\"Platform\":\"App Clip\","}
            if (platform == ViewErrorDataCustomAttributesPlatform.CARPLAY) { result += "\"Platform\":\"CarPlay\","}
        }
        userType?.let {
            // Same rule: a new user type needs its own branch here or User-Type is omitted.
            if (userType == ViewErrorDataCustomAttributesUserType.GUEST) { result += "\"User-Type\":\"Guest\","}
            if (userType == ViewErrorDataCustomAttributesUserType.PERKS) { result += "\"User-Type\":\"Perks\","}
            if (userType == ViewErrorDataCustomAttributesUserType.DUNKIN_REWARDS) { result += "\"User-Type\":\"Dunkin' Rewards\","}
        }
        screenName?.let {
            result += "\"Screen-Name\":\"" + screenName + "\","
        }
        errorMessage?.let {
            result += "\"Error-Message\":\"" + errorMessage + "\","
        }
        errorCode?.let {
            result += "\"Error-Code\":\"" + errorCode + "\","
        }
        // Strips only the comma after the last written entry.
        result = result.removeSuffix(",")
        return "$result}"
    }
}
