/*
 * Builds a JSON object from the missing-points event's optional screen name and user type,
 * skipping null fields. Pairs keep a trailing comma until removeSuffix trims the last one, so both
 * null yields "{}".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherMissingpointsDataCustomAttributes (
	
	val screenName : String?,
	val userType : OtherMissingpointsDataCustomAttributesUserType?
	 ) : Serializable {
	override fun toJson() : String {
		var string = "{"
		if (screenName != null) {
			string += "\"Screen-Name\":\"$screenName"
			string += "\","
		}
		if (userType != null) {
			// Constants map to fixed labels; the third becomes "Loyalty Club", not its own name.
			if (OtherMissingpointsDataCustomAttributesUserType.GUEST == userType) {
				string += "\"User-Type\":\"Guest\","
			}
			if (OtherMissingpointsDataCustomAttributesUserType.PERKS == userType) {
				string += "\"User-Type\":\"Perks\","
			}
			if (OtherMissingpointsDataCustomAttributesUserType.DUNKIN_REWARDS == userType) {
				string += "\"User-Type\":\"Loyalty Club\","
			}
		}
		// drop the trailing comma, if any
		string = string.removeSuffix(",")
		string += "}"
		return string
	}
}
