/*
 * Builds the navigation-redeemrewards-expand data object: optional custom_attributes JSON, then
 * the fixed event_name and custom_event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRedeemrewardsExpandData(
	val customAttributes: NavigationRedeemrewardsExpandDataCustomAttributes?
) : Serializable {

	val eventName = "navigation-redeemrewards-expand"
	val customEventType = "navigation"
	override fun toJson(): String {
		var payload = "{"
		customAttributes?.let {
			payload+="\"custom_attributes\":${it.toJson()},"
		}
		payload+="\"event_name\":\"$eventName\","
		payload+="\"custom_event_type\":\"$customEventType\","
		// custom_event_type is always last, so dropLast(1) removes its trailing comma.
		return payload.dropLast(1)+"}"
	}
}
