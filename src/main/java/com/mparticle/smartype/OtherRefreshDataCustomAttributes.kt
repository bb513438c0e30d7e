/*
 * Renders refresh attributes as a JSON object string, writing User-Type and then Screen-Name, each
 * only when it is non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRefreshDataCustomAttributes(val userType: OtherRefreshDataCustomAttributesUserType?,val screenName: String?): Serializable {
    override fun toJson(): String {
        var json = "{"
        if(userType != null) {
            // Here json is still "{", so assigning gives the same text as appending does in the
            // other branches.
            if(userType == OtherRefreshDataCustomAttributesUserType.GUEST) json = "{" + "\"User-Type\":\"Guest\","
			if(this.userType == OtherRefreshDataCustomAttributesUserType.PERKS) json += "\"User-Type\":\"Perks\","
			if(this.userType == OtherRefreshDataCustomAttributesUserType.DUNKIN_REWARDS) json += "\"User-Type\":\"Dunkin' Rewards\","
        }
        // For example, PERKS with screenName home yields
        // {"User-Type":"Perks","Screen-Name":"home"}, and all-null input yields {}.
        if(screenName != null) json += "\"Screen-Name\":\"$screenName\","
        // drop the trailing comma, keeping "{" when no attribute is set
        return json.trimEnd(',') + "}"
    }
    
}
