/*
 * Pickup-method choices; toJson writes hyphenated labels such as "Drive-Thru" and "Walk-Up".
 */
package com.mparticle.smartype

enum class ViewReceiptDataCustomAttributesPickupType {
	WALK_IN,
	DRIVE_THRU,
	CURBSIDE,
	WALK_UP;
}
