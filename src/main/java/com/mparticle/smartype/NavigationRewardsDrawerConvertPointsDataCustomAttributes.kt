/*
 * Builds the attribute object for the points-conversion event from six optional fields, writing
 * each non-null one as a quoted string under a hyphenated key in declaration order.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsDrawerConvertPointsDataCustomAttributes(val userType: NavigationRewardsDrawerConvertPointsDataCustomAttributesUserType?, val offerName: String?, val offerCode: String?, val totalPointsCalculated: String?, val pointsValue: String?, val quantity: String?): Serializable {
    override fun toJson(): String {
                var stringBuilder = "{"
                // The user type enum has one constant, so any non-null value writes the same
                // User-Type string.
                if(null != userType) {
                        if(userType == NavigationRewardsDrawerConvertPointsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                                stringBuilder += "\"User-Type\":\"Dunkin' Rewards\","
                        }
                }
                if(null != offerName) {
                        stringBuilder += "\"Offer-Name\":\""+offerName+"\","
                }
                if(null != offerCode) {
                        stringBuilder += "\"Offer-Code\":\""+offerCode+"\","
                }
                // Count-like values are held as String and emitted quoted, e.g. quantity "2"
                // yields "Quantity":"2".
                if(null != totalPointsCalculated) {
                        stringBuilder += "\"Total-Points-Calculated\":\""+totalPointsCalculated+"\","
                }
                if(null != pointsValue) {
                        stringBuilder += "\"Points-Value\":\""+pointsValue+"\","
                }
                if(null != quantity) {
                        stringBuilder += "\"Quantity\":\""+quantity+"\","
                }
                // removeSuffix drops only a trailing comma; with all fields null the result is {}.
                return stringBuilder.removeSuffix(",") + "}"
    }


}
