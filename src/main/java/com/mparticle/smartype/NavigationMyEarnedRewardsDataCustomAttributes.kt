/*
 * Serializes the earned-rewards custom attributes as a flat JSON object, writing keys in a fixed
 * order and skipping any null property.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationMyEarnedRewardsDataCustomAttributes(val screenName: String?,val offerCode: String?,val offerName: String?,val position: String?,val userType: NavigationMyEarnedRewardsDataCustomAttributesUserType?) :
    Serializable{
    override fun toJson():String{
        var string  = "{"
        if(screenName != null){
            string += "\"Screen-Name\":\""+screenName+"\","
        }
        if(offerCode != null){
            string += "\"Offer-Code\":\""+offerCode+"\","
        }
        if(offerName != null){
            string += "\"Offer-Name\":\""+offerName+"\","
        }
        if(position != null){
            string += "\"Position\":\""+position+"\","
        }
        // Only one branch matches a given user type, so User-Type appears at most once. The last
        // constant maps to a label that does not match its name.
        if(userType != null){
            if(userType == NavigationMyEarnedRewardsDataCustomAttributesUserType.GUEST){
                string += "\"User-Type\":\"Guest\","
            }
            if(userType == NavigationMyEarnedRewardsDataCustomAttributesUserType.PERKS){
                string += "\"User-Type\":\"Perks\","
            }
            if(userType == NavigationMyEarnedRewardsDataCustomAttributesUserType.DUNKIN_REWARDS){
                string += "\"User-Type\":\"Example Loyalty\","
            }
        }
        // If every property is null, nothing is appended and the result is {}.
        string = string.removeSuffix(",") + "}"
        return string
    }

}
