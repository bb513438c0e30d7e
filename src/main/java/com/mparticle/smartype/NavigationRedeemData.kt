/*
 * Builds the navigation-redeem data object: optional custom_attributes JSON first, then the fixed
 * event_name and custom_event_type strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRedeemData(
	val customAttributes: NavigationRedeemDataCustomAttributes?
) : Serializable {

	val eventName = "navigation-redeem"
	val customEventType = "navigation"
	override fun toJson(): String {
		var payload = "{"
		customAttributes?.let {
			payload+="\"custom_attributes\":${it.toJson()},"
		}
		payload+="\"event_name\":\"$eventName\","
		payload+="\"custom_event_type\":\"$customEventType\","
		// custom_event_type always ends the payload, so dropLast(1) strips its comma.
		return payload.dropLast(1)+"}"
	}
}
