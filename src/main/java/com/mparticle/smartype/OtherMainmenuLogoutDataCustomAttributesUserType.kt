/*
 * Lists the user types that the logout custom attributes serialize to fixed JSON labels.
 */
package com.mparticle.smartype

enum class OtherMainmenuLogoutDataCustomAttributesUserType {
	GUEST,
	PERKS,
	DUNKIN_REWARDS
}
