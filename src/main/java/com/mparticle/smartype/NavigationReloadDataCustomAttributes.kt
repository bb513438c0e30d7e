/*
 * Builds a JSON object string from the screen name and user type, adding a quoted pair only for
 * each non-null property, then trims the last comma and closes the object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationReloadDataCustomAttributes(val screenName: String?, val userType: NavigationReloadDataCustomAttributesUserType?) : Serializable {
    override fun toJson(): String {
        
        var json = "{"
        
        if (this.screenName != null) json += "\"Screen-Name\":\"${this.screenName}\","
        
        // The user type is written as its display label rather than the constant name, so
        // screenName "Home" with PERKS gives {"Screen-Name":"Home","User-Type":"Perks"}, and both
        // null gives {}.
        if (this.userType != null) {
            if (this.userType == NavigationReloadDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (this.userType == NavigationReloadDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (this.userType == NavigationReloadDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Loyalty Club\","
            }
        }
        
        // Drops the trailing comma, if there is one
        return json.removeSuffix(",") + "}"
    }
}
