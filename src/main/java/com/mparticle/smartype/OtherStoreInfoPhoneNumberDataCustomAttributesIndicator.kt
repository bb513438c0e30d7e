/*
 * Closing and opening values for the phone-number attribute indicator.
 */
package com.mparticle.smartype

public enum class OtherStoreInfoPhoneNumberDataCustomAttributesIndicator {
  CLOSING_INDICATOR,
  OPENING_INDICATOR,
}
