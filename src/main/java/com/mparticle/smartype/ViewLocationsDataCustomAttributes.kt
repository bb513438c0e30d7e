/*
 * Builds the custom-attributes JSON object. Only non-null fields are written, and each enum value
 * is turned into its fixed label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLocationsDataCustomAttributes(
    val locationTab: String?,
    val platform: ViewLocationsDataCustomAttributesPlatform?,
    val userType: ViewLocationsDataCustomAttributesUserType?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        // Each field that is present adds a key-value pair ending in a comma, and the end cleans
        // up that comma.
        if (locationTab != null) {
            json += "\"location-tab\":\"$locationTab\","
        }
        // Each branch checks a different constant, so at most one "Platform" pair is written. A
        // null platform writes none.
        if (platform != null && platform == ViewLocationsDataCustomAttributesPlatform.MOBILE_APP) {
            json += "\"Platform\":\"Mobile App\","
        }
        if (platform != null && platform == ViewLocationsDataCustomAttributesPlatform.CARPLAY) {
            json += "\"Platform\":\"CarPlay\","
        }
        if (platform != null && platform == ViewLocationsDataCustomAttributesPlatform.APP_CLIP) {
            json += "\"Platform\":\"App Clip\","
        }
        // User type works the same way: at most one "User-Type" pair, and none when it is null.
        if (userType != null && userType == ViewLocationsDataCustomAttributesUserType.GUEST) {
            json += "\"User-Type\":\"Guest\","
        }
        if (userType != null && userType == ViewLocationsDataCustomAttributesUserType.PERKS) {
            json += "\"User-Type\":\"Perks\","
        }
        if (userType != null && userType == ViewLocationsDataCustomAttributesUserType.DUNKIN_REWARDS) {
            json += "\"User-Type\":\"Example Loyalty\","
        }
        // removeSuffix is used instead of dropLast because every field may be absent. All nulls
        // give "{}", and a locationTab of "a" alone gives {"location-tab":"a"}.
        json = json.removeSuffix(",")
        json += "}"
        return json
    }
}
