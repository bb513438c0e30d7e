/*
 * Turns four optional view-history attributes into a flat JSON object string. Only non-null
 * properties are written, under hyphenated keys, and each enum constant becomes a fixed text
 * label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewHistoryDataCustomAttributes(
	val countOfDDCards: String?,
	val screenName: String?,
	val giftCardStatus: ViewHistoryDataCustomAttributesGiftCardStatus?,
	val userType: ViewHistoryDataCustomAttributesUserType?

) : Serializable {

	/**
	 * With every property null nothing is appended, removeSuffix finds no comma and the result is
	 * {}. With only screenName = "Menu" the result is {"Screen-Name":"Menu"}.
	 */
	override fun toJson(): String {

		var json = "{"

		if (countOfDDCards != null) {
			// Every entry ends with a comma. The last one is removed by removeSuffix when the object
			// is closed.
			json += "\"Count-of-DD-Cards\":\"$countOfDDCards\","
		}

		if (screenName != null) {
			json += "\"Screen-Name\":\"$screenName\","
		}

		if (giftCardStatus != null) {
			// Each constant has its own branch, so every non-null status writes exactly one
			// Gift-Card-Status entry.
			if (giftCardStatus == ViewHistoryDataCustomAttributesGiftCardStatus.CLAIMED) {
				json += "\"Gift-Card-Status\":\"Claimed\","
			}
			if (giftCardStatus == ViewHistoryDataCustomAttributesGiftCardStatus.UNCLAIMED) {
				json += "\"Gift-Card-Status\":\"Unclaimed\","
			}
		}

		if (userType != null) {
			if (userType == ViewHistoryDataCustomAttributesUserType.GUEST) {
				json += "\"User-Type\":\"Guest\","
			}
			if (userType == ViewHistoryDataCustomAttributesUserType.PERKS) {
				json += "\"User-Type\":\"Perks\","
			}
			// The third constant is written with a label that does not match its constant name.
			if (userType == ViewHistoryDataCustomAttributesUserType.DUNKIN_REWARDS) {
				json += "\"User-Type\":\"Example Loyalty\","
			}
		}

		return json.removeSuffix(",") + "}"
	}
}
