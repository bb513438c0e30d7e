package com.mparticle.smartype

/**
 * User category attached to a completed challenge, serialized as fixed labels.
 */
enum class OtherCompletedChallengeDataCustomAttributesUserType {
GUEST,
PERKS,
DUNKIN_REWARDS
}
