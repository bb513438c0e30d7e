/*
 * User-type choices; toJson writes "Guest", "Perks" and "Loyalty Club".
 */
package com.mparticle.smartype

enum class ViewReceiptDataCustomAttributesUserType {
	GUEST,
	PERKS,
	DUNKIN_REWARDS;
}
