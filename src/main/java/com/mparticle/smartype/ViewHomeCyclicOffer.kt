/*
 * Wraps optional ViewHomeCyclicOfferData as a screen_view message and serializes it under data
 * beside a constant event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewHomeCyclicOffer(
	val data: ViewHomeCyclicOfferData?

) : Message() {

	val eventType = "screen_view"

	override fun toJson(): String {

		var json = "{"

		if (data != null) {
			json += "\"data\":${data.toJson()},"
		}

		json += "\"event_type\":\"$eventType\","

		return json.dropLast(1) + "}"
	}
}
