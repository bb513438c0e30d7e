/*
 * Serializes three optional attributes into a JSON object whose keys use hyphenated title case;
 * null fields are left out entirely rather than written as null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsDataCustomAttributes(val button: String?, val screenName: String?, val userType: NavigationRewardsDataCustomAttributesUserType?) : Serializable {
    override fun toJson(): String {
                var stringBuilder = "{"
                if(null != button) {
                        stringBuilder += "\"Button\":\""+button+"\","
                }
                if(null != screenName) {
                        stringBuilder += "\"Screen-Name\":\""+screenName+"\","
                }
                if(null != userType) {
                        // Each enum constant maps to a fixed display string; a constant added to
                        // the enum without a branch here would emit no User-Type key.
                        if(userType == NavigationRewardsDataCustomAttributesUserType.GUEST) {
                                stringBuilder += "\"User-Type\":\"Guest\","
                        }
                        if(userType == NavigationRewardsDataCustomAttributesUserType.PERKS) {
                                stringBuilder += "\"User-Type\":\"Perks\","
                        }
                        if(userType == NavigationRewardsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                                stringBuilder += "\"User-Type\":\"Dunkin' Rewards\","
                        }
                }
                // If every field is null the result is {}, since removeSuffix leaves the lone
                // opening brace untouched.
                return stringBuilder.removeSuffix(",") + "}"
    }


}
