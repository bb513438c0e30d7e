/*
 * Seven day-of-week values, Sunday first, for phone-number event attributes.
 */
package com.mparticle.smartype

public enum class OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek {
  SUNDAY,
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY,
}
