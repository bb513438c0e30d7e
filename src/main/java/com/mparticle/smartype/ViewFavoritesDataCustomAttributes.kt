/*
 * Serializes optional platform, user type and screen name into one JSON object. Null fields are
 * omitted, and each enum constant is turned into a fixed display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewFavoritesDataCustomAttributes(
    val platform: ViewFavoritesDataCustomAttributesPlatform?,
    val userType: ViewFavoritesDataCustomAttributesUserType?,
    val screenName: String?
): Serializable {
    /**
     * Keys are written in the order Platform, User-Type, Screen-Name, each ending in a comma that
     * the final removeSuffix strips once.
     */
    override fun toJson(): String {
        var jsonString = "{"
        platform?.let {
            // Each platform constant maps to its own label. The identity checks match at most one,
            // and a null platform adds nothing.
            if (platform === ViewFavoritesDataCustomAttributesPlatform.MOBILE_APP) {
                jsonString += "\"Platform\":\"Mobile App\","
            }
            if (platform === ViewFavoritesDataCustomAttributesPlatform.CARPLAY) {
                jsonString += "\"Platform\":\"CarPlay\","
            }
            if (platform === ViewFavoritesDataCustomAttributesPlatform.APP_CLIP) {
                jsonString += "\"Platform\":\"App Clip\","
            }
        }
        userType?.let {
            // This follows the same pattern as platform: an identity check against each user type
            // constant appends one labeled entry.
            if (userType === ViewFavoritesDataCustomAttributesUserType.GUEST) {
                jsonString += "\"User-Type\":\"Guest\","
            }
            if (userType === ViewFavoritesDataCustomAttributesUserType.PERKS) {
                jsonString += "\"User-Type\":\"Perks\","
            }
            if (userType === ViewFavoritesDataCustomAttributesUserType.DUNKIN_REWARDS) {
                jsonString += "\"User-Type\":\"Acme Rewards\","
            }
        }
        screenName?.let {
            jsonString += "\"Screen-Name\":\"" + screenName + "\","
        }
        // Drop the trailing comma before closing the object
        jsonString = jsonString.removeSuffix(",")
        // With all three fields null nothing was appended, so the result is {}. With only CARPLAY
        // set, it is {"Platform":"CarPlay"}.
        jsonString += "}"
        return jsonString
    }
}
