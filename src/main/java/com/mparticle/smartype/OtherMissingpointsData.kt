/*
 * Serializes the missing-points event payload. It nests the optional custom attributes under
 * custom_attributes, then writes the fixed event_name and custom_event_type; OtherMissingpoints
 * embeds the result.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherMissingpointsData (
	
	val customAttributes : OtherMissingpointsDataCustomAttributes?
	 ) : Serializable {
	val eventName = "other-missingpoints"
	val customEventType = "other"
	override fun toJson() : String {
		var json = "{"
		if (customAttributes != null) {
			json += "\"custom_attributes\":${customAttributes.toJson()}"
			json += ","
		}
		json += "\"event_name\":\"$eventName"
		json += "\","
		json += "\"custom_event_type\":\"$customEventType"
		json += "\","
		// custom_event_type is always the last pair, so dropLast(1) always strips its comma.
		json = json.dropLast(1)
		json += "}"
		return json
	}
}
