/*
 * User types that the custom-attribute classes write to JSON as fixed labels.
 */
package com.mparticle.smartype

enum class OtherStoreInfoDayDataCustomAttributesUserType { GUEST, PERKS, DUNKIN_REWARDS }
