/*
 * Pickup modes, serialized as hyphenated text such as "Walk-In" or "Curbside".
 */
package com.mparticle.smartype

enum class ViewCheckoutScreenDataCustomAttributesPickupType {
  WALK_IN,
  DRIVE_THRU,
  CURBSIDE,
  WALK_UP;
}
