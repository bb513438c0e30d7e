/*
 * Writes the optional screen name and user type as a flat JSON object. The user type becomes the
 * label "Loyalty Club".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRedeemrewardsExpandDataCustomAttributes(
	val screenName: String?,
	val userType: NavigationRedeemrewardsExpandDataCustomAttributesUserType?
) : Serializable {

	override fun toJson(): String {
		var payload = "{"
		screenName?.let {
			payload+="\"Screen-Name\":\"$it\","
		}
		userType?.let {
			if(it == NavigationRedeemrewardsExpandDataCustomAttributesUserType.DUNKIN_REWARDS){
				payload+="\"User-Type\":\"Loyalty Club\","
			}
		}
		// For example, only screenName "Home" gives {"Screen-Name":"Home"}; both fields null give
		// {}.
		return payload.removeSuffix(",")+"}"
	}
}
