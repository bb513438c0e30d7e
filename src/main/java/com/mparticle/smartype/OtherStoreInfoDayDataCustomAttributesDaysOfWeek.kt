/*
 * Day values that the custom-attribute toJson methods write as capitalized day names.
 */
package com.mparticle.smartype

enum class OtherStoreInfoDayDataCustomAttributesDaysOfWeek { SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY }
