/*
 * Lists the user types, which the attribute class maps to fixed labels.
 */
package com.mparticle.smartype

enum class ViewHomeApplaunchDataCustomAttributesUserType {
	GUEST,
	PERKS,
	DUNKIN_REWARDS
}
