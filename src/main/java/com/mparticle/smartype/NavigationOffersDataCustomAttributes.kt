package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

import org.json.JSONObject

public data class NavigationOffersDataCustomAttributes (
    public val screenName: String?,
    public val userType: NavigationOffersDataCustomAttributesUserType?
): Serializable {

    /**
     * The first field also opens the object. Each field ends with a comma, and the last one
     * is removed before the object is closed.
     */
    override fun toJson(): String {
        var json = ""
        json += if (screenName != null) "{\"Screen-Name\":" + JSONObject.quote(screenName) + "," else "{"
        if (userType != null) {
            if (userType == NavigationOffersDataCustomAttributesUserType.GUEST) 
                json += "\"User-Type\":\"Guest\","

            if (userType == NavigationOffersDataCustomAttributesUserType.PERKS) 
                json += "\"User-Type\":\"Perks\","

            if (userType == NavigationOffersDataCustomAttributesUserType.DUNKIN_REWARDS) 
                // DUNKIN_REWARDS is sent as "Acme Loyalty", not as its constant name.
                json += "\"User-Type\":\"Acme Loyalty\","

        }

        // drop the trailing comma before closing the object
        return json.removeSuffix(",") + "}"
    }
}
