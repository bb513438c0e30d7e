/*
 * Lists the three user types that the delete-my-account attributes translate into fixed labels.
 */
package com.mparticle.smartype

public enum class OtherDeletemyaccountDataCustomAttributesUserType {
    GUEST,

    PERKS,

    DUNKIN_REWARDS
}
