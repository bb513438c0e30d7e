/*
 * Lists the user types that the CTA attributes write as "Guest", "Perks" or "Loyalty Club".
 */
package com.mparticle.smartype

enum class OtherInAppTakeoverCtaDataCustomAttributesUserType {
    GUEST,PERKS,DUNKIN_REWARDS,
}
