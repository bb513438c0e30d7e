/*
 * Pickup-day choices, which toJson writes as "Today" or "Tomorrow".
 */
package com.mparticle.smartype

enum class ViewReceiptDataCustomAttributesPickupDate {
	TODAY,
	TOMORROW;
}
