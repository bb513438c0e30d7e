/*
 * Builds a JSON object string of search attributes by appending one key-value pair, followed by a
 * comma, for each non-null property in declaration order.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRecentsearchDataCustomAttributes(val position: Double?,val keyword: String?,val screenName: String?,val userType: OtherRecentsearchDataCustomAttributesUserType?): Serializable {
    override fun toJson(): String {
        var json = "{"
        // A Double keeps its decimal part and is left unquoted, so position 3.0 gives
        // "Position":3.0.
        if(position != null) json += "\"Position\":$position,"
        if(keyword != null) json += "\"Keyword\":\"$keyword\","
        if(screenName != null) json += "\"Screen-Name\":\"$screenName\","
        // The userType can equal only one constant, so at most one branch below runs, turning it
        // into its label, such as DUNKIN_REWARDS into Dunkin' Rewards.
        if(userType != null) {
            if(userType == OtherRecentsearchDataCustomAttributesUserType.GUEST) json += "\"User-Type\":\"Guest\","
			if(this.userType == OtherRecentsearchDataCustomAttributesUserType.PERKS) json += "\"User-Type\":\"Perks\","
			if(this.userType == OtherRecentsearchDataCustomAttributesUserType.DUNKIN_REWARDS) json += "\"User-Type\":\"Dunkin' Rewards\","
        }
        // drop the trailing comma, keeping "{" when no attribute is set
        return json.trimEnd(',') + "}"
    }
    
}
