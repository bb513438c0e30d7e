/*
 * Holds the cyclic-offer screen payload: optional custom attributes under custom_attributes, plus
 * the fixed screen_name view-home-cyclic-offer.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewHomeCyclicOfferData(
	val customAttributes: ViewHomeCyclicOfferDataCustomAttributes?

) : Serializable {

	val screenName = "view-home-cyclic-offer"

	override fun toJson(): String {

		var json = "{"

		if (customAttributes != null) {
			json += "\"custom_attributes\":${customAttributes.toJson()},"
		}

		json += "\"screen_name\":\"$screenName\","

		// The trailing screen_name comma is always present, so dropLast(1) removes exactly that
		// character.
		return json.dropLast(1) + "}"
	}
}
