/*
 * Lists user types for the drawer attributes, whose serializer maps this single constant to fixed
 * text.
 */
package com.mparticle.smartype

enum class OtherRewardsDrawerDataCustomAttributesUserType {
    DUNKIN_REWARDS
}
