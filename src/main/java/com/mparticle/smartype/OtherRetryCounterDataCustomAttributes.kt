/*
 * Renders retry-counter attributes as a JSON object string in declaration order: Cart-ID,
 * Screen-Name, User-Type and Counter-Value, each only when it is non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRetryCounterDataCustomAttributes(val cartID: String?,val screenName: String?,val userType: OtherRetryCounterDataCustomAttributesUserType?,val counterValue: Double?): Serializable {
    override fun toJson(): String {
        var json = "{"
        // String values are wrapped in quotes, while Counter-Value below is written as a bare
        // number.
        if(cartID != null) json += "\"Cart-ID\":\"$cartID\","
        if(screenName != null) json += "\"Screen-Name\":\"$screenName\","
        if(userType != null) {
            if(userType == OtherRetryCounterDataCustomAttributesUserType.GUEST) json += "\"User-Type\":\"Guest\","
			if(this.userType == OtherRetryCounterDataCustomAttributesUserType.PERKS) json += "\"User-Type\":\"Perks\","
			if(this.userType == OtherRetryCounterDataCustomAttributesUserType.DUNKIN_REWARDS) json += "\"User-Type\":\"Dunkin' Rewards\","
        }
        // For example, cartID c1 with counterValue 2.0 and nothing else set gives
        // {"Cart-ID":"c1","Counter-Value":2.0}.
        if(counterValue != null) json += "\"Counter-Value\":$counterValue,"
        // drop the trailing comma, keeping "{" when no attribute is set
        return json.trimEnd(',') + "}"
    }
    
}
