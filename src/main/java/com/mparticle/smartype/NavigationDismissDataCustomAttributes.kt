/*
 * Renders a dismiss event's custom attributes as a JSON object, writing only the non-null fields
 * and mapping each user-type constant to fixed display text.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationDismissDataCustomAttributes (
        val userType: NavigationDismissDataCustomAttributesUserType?,
        val screenName: String?,
): Serializable{
    override fun toJson(): String {

        var json: String = "{"

        // At most one branch can match, so User-Type appears once at most; the third constant is
        // written as Loyalty Program.
        if(userType != null){
            if (userType == NavigationDismissDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":" + "\"" + "Guest" + "\","
            }
            if (userType == NavigationDismissDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":" + "\"" + "Perks" + "\","
            }
            if (userType == NavigationDismissDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":" + "\"" + "Loyalty Program" + "\","
            }
        }
        // With both fields null nothing is appended, and removeSuffix leaves the lone brace
        // intact, giving {}.
        if (screenName != null) {
            json += "\"Screen-Name\":" + "\"" + screenName + "\","
        }

        // drop the trailing comma before closing the object
        return json.removeSuffix(",") + "}"
    }


}
