/*
 * Wraps the missing-points data in a custom_event message. toJson nests the data object's own JSON
 * under "data", then appends the fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherMissingpoints (
	
	val data : OtherMissingpointsData?
	 ) : Message() {
	val eventType = "custom_event"
	override fun toJson() : String {
		var json = "{"
		if (data != null) {
			json += "\"data\":${data.toJson()}"
			json += ","
		}
		json += "\"event_type\":\"$eventType"
		json += "\","
		// Removes the comma after event_type, because that pair is always appended last.
		json = json.dropLast(1)
		json += "}"
		return json
	}
}
