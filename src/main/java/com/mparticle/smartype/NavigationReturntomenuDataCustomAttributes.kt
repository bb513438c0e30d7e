/*
 * Serializes the returntomenu attributes, writing keyword and screen name as quoted strings when
 * non-null, then the user type mapped to a display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationReturntomenuDataCustomAttributes(val keyword: String?, val screenName: String?, val userType: NavigationReturntomenuDataCustomAttributesUserType?) : Serializable {
    override fun toJson(): String {
        
        var json = "{"
        
        if (this.keyword != null) json += "\"Keyword\":\"${this.keyword}\","
        if (this.screenName != null) json += "\"Screen-Name\":\"${this.screenName}\","
        
        // At most one branch matches, so at most one User-Type pair is written; keyword "hot", a
        // null screen name and GUEST give {"Keyword":"hot","User-Type":"Guest"}.
        if (this.userType != null) {
            if (this.userType == NavigationReturntomenuDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (this.userType == NavigationReturntomenuDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            // The last constant is written as Loyalty Club rather than its own name.
            if (this.userType == NavigationReturntomenuDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Loyalty Club\","
            }
        }
        
        // Drops the trailing comma, if any
        return json.removeSuffix(",") + "}"
    }
}
