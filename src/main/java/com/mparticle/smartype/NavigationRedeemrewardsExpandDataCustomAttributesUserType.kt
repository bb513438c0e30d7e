/*
 * Holds the one user type, which toJson writes as "Loyalty Club".
 */
package com.mparticle.smartype

enum class NavigationRedeemrewardsExpandDataCustomAttributesUserType {
	DUNKIN_REWARDS
}
