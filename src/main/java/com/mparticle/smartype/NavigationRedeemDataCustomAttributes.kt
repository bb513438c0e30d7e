/*
 * Serializes the redeem event's optional attributes into a flat JSON object. Each non-null field
 * adds a "key":"value", pair under a hyphenated key. Enum values are mapped to fixed display
 * labels instead of their constant names.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRedeemDataCustomAttributes(
	val action: NavigationRedeemDataCustomAttributesAction?,
	val offerName: String?,
	val screenName: String?,
	val userType: NavigationRedeemDataCustomAttributesUserType?
) : Serializable {

	/**
	 * With every field null the payload stays "{", removeSuffix finds no comma, and the result is
	 * "{}".
	 */
	override fun toJson(): String {
		var payload = "{"
		action?.let {
			// REDEEM_IN_STORE is written as the text "REDEEM IN STORE", not as its constant name.
			if(it == NavigationRedeemDataCustomAttributesAction.REDEEM_IN_STORE){
				payload+="\"Action\":\"REDEEM IN STORE\","
			}
		}
		offerName?.let {
			payload+="\"Offer-Name\":\"$it\","
		}
		screenName?.let {
			payload+="\"Screen-Name\":\"$it\","
		}
		// Each user type maps to a label, so DUNKIN_REWARDS is written as "Loyalty Club".
		userType?.let {
			if(it == NavigationRedeemDataCustomAttributesUserType.GUEST){
				payload+="\"User-Type\":\"Guest\","
			}
			if(userType == NavigationRedeemDataCustomAttributesUserType.PERKS){
				payload+="\"User-Type\":\"Perks\","
			}
			if(userType == NavigationRedeemDataCustomAttributesUserType.DUNKIN_REWARDS){
				payload+="\"User-Type\":\"Loyalty Club\","
			}
		}
		// Every entry ends with a comma; removeSuffix removes the last one before closing.
		return payload.removeSuffix(",")+"}"
	}
}
