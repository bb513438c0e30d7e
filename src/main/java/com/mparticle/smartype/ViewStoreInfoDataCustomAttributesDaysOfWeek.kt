/*
 * Seven day values, each written to JSON as its capitalized day name.
 */
package com.mparticle.smartype

enum class ViewStoreInfoDataCustomAttributesDaysOfWeek {
  SUNDAY,
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY,
  ;
}
