/*
 * Serializes the returnpoints attributes, writing each non-null text field as a quoted string and
 * the user type as a label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationReturnpointsDataCustomAttributes(val pointsReturned: String?, val offerCode: String?, val offerName: String?, val userType: NavigationReturnpointsDataCustomAttributesUserType?) : Serializable {
    override fun toJson(): String {
        
        var json = "{"
        
        // Points are written as quoted text, so "50" serializes as "Points-Returned":"50".
        if (this.pointsReturned != null) json += "\"Points-Returned\":\"${this.pointsReturned}\","
        if (this.offerCode != null) json += "\"Offer-Code\":\"${this.offerCode}\","
        if (this.offerName != null) json += "\"Offer-Name\":\"${this.offerName}\","
        
        // The enum has only one constant, so any non-null user type writes Loyalty Club, and all
        // four properties null gives {}.
        if (this.userType != null) {
            if (this.userType == NavigationReturnpointsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Loyalty Club\","
            }
        }
        
        // Drops the trailing comma, if there is one
        return json.removeSuffix(",") + "}"
    }
}
