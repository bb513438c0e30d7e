/*
 * Wraps optional event data as a custom_event message: the data's own JSON goes under "data",
 * followed by a fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationRedeem(
	val data: NavigationRedeemData?
) : Message() {

	val eventType = "custom_event"
	override fun toJson(): String {
		var payload = "{"
		data?.let {
			payload+="\"data\":${it.toJson()},"
		}
		payload+="\"event_type\":\"$eventType\","
		// event_type is always appended last, so dropLast(1) always removes a trailing comma.
		return payload.dropLast(1)+"}"
	}
}
