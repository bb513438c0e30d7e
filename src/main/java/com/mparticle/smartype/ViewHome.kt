/*
 * Wraps optional ViewHomeData as a screen_view message, with data nested when present and
 * event_type always written.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewHome(
	val data: ViewHomeData?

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
