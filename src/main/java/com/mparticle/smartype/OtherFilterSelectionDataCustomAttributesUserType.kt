/*
 * User types that filter-selection attributes write as User-Type display labels.
 */
package com.mparticle.smartype

enum class OtherFilterSelectionDataCustomAttributesUserType {



  GUEST ,

  PERKS ,

  DUNKIN_REWARDS
}
