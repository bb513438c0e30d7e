/*
 * Wraps optional reload data as a custom_event message: the data's JSON goes under "data", then a
 * fixed event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationReload(
	val data: NavigationReloadData?
) : Message() {

	val eventType = "custom_event"
	override fun toJson(): String {
		var payload = "{"
		data?.let {
			payload+="\"data\":${it.toJson()},"
		}
		payload+="\"event_type\":\"$eventType\","
		return payload.dropLast(1)+"}"
	}
}
