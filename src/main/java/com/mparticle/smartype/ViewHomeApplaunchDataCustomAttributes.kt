/*
 * Serializes the optional app-launch attributes (platform, screen name and user type) into a flat
 * JSON object. Enums are mapped to fixed labels, and null properties are omitted.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewHomeApplaunchDataCustomAttributes(
	val platform: ViewHomeApplaunchDataCustomAttributesPlatform?,
	val screenName: String?,
	val userType: ViewHomeApplaunchDataCustomAttributesUserType?

) : Serializable {

	/**
	 * For platform = CARPLAY with the other properties null, the result is {"Platform":"CarPlay"}.
	 * With all three null, no comma is present and the result is {}.
	 */
	override fun toJson(): String {

		var json = "{"

		// Each platform constant has its own branch, so a non-null platform writes exactly one
		// Platform entry.
		if (platform != null) {
			if (platform == ViewHomeApplaunchDataCustomAttributesPlatform.MOBILE_APP) {
				json += "\"Platform\":\"Mobile App\","
			}
			if (platform == ViewHomeApplaunchDataCustomAttributesPlatform.CARPLAY) {
				json += "\"Platform\":\"CarPlay\","
			}
			if (platform == ViewHomeApplaunchDataCustomAttributesPlatform.APP_CLIP) {
				json += "\"Platform\":\"App Clip\","
			}
		}

		if (screenName != null) {
			json += "\"Screen-Name\":\"$screenName\","
		}

		if (userType != null) {
			if (userType == ViewHomeApplaunchDataCustomAttributesUserType.GUEST) {
				json += "\"User-Type\":\"Guest\","
			}
			if (userType == ViewHomeApplaunchDataCustomAttributesUserType.PERKS) {
				json += "\"User-Type\":\"Perks\","
			}
			if (userType == ViewHomeApplaunchDataCustomAttributesUserType.DUNKIN_REWARDS) {
				// The third constant's label does not match its constant name.
				json += "\"User-Type\":\"Example Loyalty\","
			}
		}

		return json.removeSuffix(",") + "}"
	}
}
