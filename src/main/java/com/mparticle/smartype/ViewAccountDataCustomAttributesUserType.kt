/*
 * User types, each written by toJson as a fixed User-Type string.
 */
package com.mparticle.smartype

enum class ViewAccountDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS,
}
