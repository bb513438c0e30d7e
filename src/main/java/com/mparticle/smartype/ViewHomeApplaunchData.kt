/*
 * Holds the app-launch screen payload: optional custom attributes nested under custom_attributes,
 * plus the fixed screen_name view-home-applaunch.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewHomeApplaunchData(
	val customAttributes: ViewHomeApplaunchDataCustomAttributes?

) : Serializable {

	val screenName = "view-home-applaunch"

	override fun toJson(): String {

		var json = "{"

		if (customAttributes != null) {
			json += "\"custom_attributes\":${customAttributes.toJson()},"
		}

		json += "\"screen_name\":\"$screenName\","

		// screen_name always ends with a comma, so dropLast(1) is correct even when
		// customAttributes is null.
		return json.dropLast(1) + "}"
	}
}
