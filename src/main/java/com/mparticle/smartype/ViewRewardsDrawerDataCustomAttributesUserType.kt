/*
 * Holds the only user type a rewards-drawer attribute accepts, serialized as Loyalty Program.
 */
package com.mparticle.smartype

enum class ViewRewardsDrawerDataCustomAttributesUserType {
  DUNKIN_REWARDS
}
