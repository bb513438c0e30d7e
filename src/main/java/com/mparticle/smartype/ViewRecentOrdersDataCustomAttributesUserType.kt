/*
 * Lists the three recent-orders user types, each serialized under the User-Type key.
 */
package com.mparticle.smartype

enum class ViewRecentOrdersDataCustomAttributesUserType {
  GUEST, PERKS, DUNKIN_REWARDS
}
