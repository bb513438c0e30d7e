/*
 * Lists the three user types, each serialized to its own fixed User-Type label.
 */
package com.mparticle.smartype

enum class ViewHistoryDataCustomAttributesUserType {
	GUEST,
	PERKS,
	DUNKIN_REWARDS
}
