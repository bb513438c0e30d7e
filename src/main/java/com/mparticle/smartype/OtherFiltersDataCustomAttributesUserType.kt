/*
 * User types that other-filters attributes write as User-Type display labels.
 */
package com.mparticle.smartype

enum class OtherFiltersDataCustomAttributesUserType {



  GUEST ,

  PERKS ,

  DUNKIN_REWARDS
}
