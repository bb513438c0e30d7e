/*
 * Seven day-of-week values, Sunday first, for directions event attributes.
 */
package com.mparticle.smartype

public enum class OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek {
  SUNDAY,
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY,
}
