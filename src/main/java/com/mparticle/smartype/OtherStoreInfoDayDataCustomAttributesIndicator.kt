/*
 * Closing and opening values, written to JSON as Closing-Indicator or Opening-Indicator.
 */
package com.mparticle.smartype

enum class OtherStoreInfoDayDataCustomAttributesIndicator { CLOSING_INDICATOR, OPENING_INDICATOR }
