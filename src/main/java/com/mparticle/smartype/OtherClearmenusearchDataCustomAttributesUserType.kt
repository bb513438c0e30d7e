package com.mparticle.smartype

/**
 * User category for the search event, mapped to fixed JSON labels.
 */
enum class OtherClearmenusearchDataCustomAttributesUserType {
GUEST,
PERKS,
DUNKIN_REWARDS
}
