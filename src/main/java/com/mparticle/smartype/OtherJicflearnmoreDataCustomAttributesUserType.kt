/*
 * Lists the user types that the matching custom-attributes serializer maps to display strings.
 */
package com.mparticle.smartype

enum class OtherJicflearnmoreDataCustomAttributesUserType {

  GUEST,

  PERKS,

  DUNKIN_REWARDS,
  ;
}
