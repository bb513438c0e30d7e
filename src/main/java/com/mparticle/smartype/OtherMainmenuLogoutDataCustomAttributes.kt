/*
 * Builds a JSON object string from the logout event's two optional custom attributes, writing only
 * the non-null ones. Each pair is appended with a trailing comma, which is removed before the
 * closing brace, so both null gives "{}".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherMainmenuLogoutDataCustomAttributes (
	
	val userType : OtherMainmenuLogoutDataCustomAttributesUserType?,
	val screenName : String?
	 ) : Serializable {
	override fun toJson() : String {
		var string = "{"
		if (userType != null) {
			// Each constant is written as a fixed label; the third is written as "Loyalty Club"
			// rather than its own name.
			if (OtherMainmenuLogoutDataCustomAttributesUserType.GUEST == userType) {
				string += "\"User-Type\":\"Guest\","
			}
			if (OtherMainmenuLogoutDataCustomAttributesUserType.PERKS == userType) {
				string += "\"User-Type\":\"Perks\","
			}
			if (OtherMainmenuLogoutDataCustomAttributesUserType.DUNKIN_REWARDS == userType) {
				string += "\"User-Type\":\"Loyalty Club\","
			}
		}
		if (screenName != null) {
			string += "\"Screen-Name\":\"$screenName"
			string += "\","
		}
		// drop the trailing comma, if any
		string = string.removeSuffix(",")
		string += "}"
		return string
	}
}
