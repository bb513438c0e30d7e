/*
 * Three user types, each written to JSON under its own display label.
 */
package com.mparticle.smartype

enum class ViewStoreInfoDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
  ;
}
