/*
 * Lists the three user types that the refresh attributes turn into JSON labels.
 */
package com.mparticle.smartype

enum class OtherRefreshDataCustomAttributesUserType {
	GUEST,PERKS,DUNKIN_REWARDS
}
