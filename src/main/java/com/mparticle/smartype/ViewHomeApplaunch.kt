/*
 * Builds the screen_view message for the app-launch home screen, nesting the JSON of
 * ViewHomeApplaunchData under data when present.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewHomeApplaunch(
	val data: ViewHomeApplaunchData?

) : Message() {

	val eventType = "screen_view"

	override fun toJson(): String {

		var json = "{"

		if (data != null) {
			json += "\"data\":${data.toJson()},"
		}

		json += "\"event_type\":\"$eventType\","

		// dropLast(1) removes the comma that always follows event_type.
		return json.dropLast(1) + "}"
	}
}
