/*
 * Renders optional platform, screen name and user type as a JSON object, in that key order,
 * skipping null fields and turning each enum constant into a display string through its own
 * equality check.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationLocationDataCustomAttributes(
    val platform: NavigationLocationDataCustomAttributesPlatform?,
    val screenName: String?,
    val userType: NavigationLocationDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String {
        var json = ""
        json += "{"
        // Each platform constant has one branch; the two literals in the MOBILE_APP branch join
        // into "Mobile App".
        if (platform != null) {
            if (platform == NavigationLocationDataCustomAttributesPlatform.MOBILE_APP) {
                json += "\"Platform\":\"Mobile " + "App\","
            }
            if (platform == NavigationLocationDataCustomAttributesPlatform.CARPLAY) {
                json += "\"Platform\":\"CarPlay\","
            }
            if (platform == NavigationLocationDataCustomAttributesPlatform.APP_CLIP) {
                json += "\"Platform\":\"App Clip\","
            }
        }
        // screenName is inserted as given between quotes, so its text appears unchanged in the
        // output.
        if (screenName != null) {
            json += "\"Screen-Name\":\"" + screenName + "\","
        }
        if (userType != null) {
            if (userType == NavigationLocationDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationLocationDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationLocationDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        // With every field null the string is just "{", which removeSuffix leaves alone, giving
        // {}; CARPLAY alone gives {"Platform":"CarPlay"}.
        json = json.removeSuffix(",")
        json += "}"
        return json
    }
}
