/*
 * Serializes a user-type enum and two free-text attributes into a flat JSON object with hyphenated
 * keys. Each non-null property adds one pair ending in a comma; removeSuffix trims the final
 * comma, and all-null input gives {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationUpdateVersionDataCustomAttributes(val userType: NavigationUpdateVersionDataCustomAttributesUserType?, val screenName: String?, val appVersion: String?): Serializable {

    public override fun toJson(): String {
        var json = "{"

        if (userType != null) {
            if (userType == NavigationUpdateVersionDataCustomAttributesUserType.GUEST) {
            	json += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationUpdateVersionDataCustomAttributesUserType.PERKS) {
            	json += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationUpdateVersionDataCustomAttributesUserType.DUNKIN_REWARDS) {
            	json += "\"User-Type\":\"Example Loyalty\","
            }
        }

        // Unlike userType, these two values are free strings placed verbatim between quotes.
        if (screenName != null) {
            json += "\"Screen-Name\":\"$screenName\"," 
        }

        if (appVersion != null) {
            json += "\"App-Version\":\"$appVersion\"," 
        }

        // For example, appVersion "2.1" with the others null yields {"App-Version":"2.1"}.
        return json.removeSuffix(",") + "}"
    }
}
