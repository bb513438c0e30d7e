/*
 * User types, which toJson writes as Guest, Perks and Loyalty Club.
 */
package com.mparticle.smartype

enum class NavigationRedeemDataCustomAttributesUserType {
	GUEST, PERKS, DUNKIN_REWARDS
}
