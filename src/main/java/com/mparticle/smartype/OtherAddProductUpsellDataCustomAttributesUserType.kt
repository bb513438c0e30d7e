/*
 * User kinds; the upsell attribute JSON writes DUNKIN_REWARDS as "Loyalty Member".
 */
package com.mparticle.smartype

enum class OtherAddProductUpsellDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
