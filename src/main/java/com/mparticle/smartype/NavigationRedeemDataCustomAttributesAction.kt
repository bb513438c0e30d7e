/*
 * Holds the one action value, which toJson writes as "REDEEM IN STORE".
 */
package com.mparticle.smartype

enum class NavigationRedeemDataCustomAttributesAction {
	REDEEM_IN_STORE
}
