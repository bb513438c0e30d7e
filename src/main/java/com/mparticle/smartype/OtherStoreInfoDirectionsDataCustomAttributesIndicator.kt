/*
 * Two values, closing and opening, for a directions attribute indicator.
 */
package com.mparticle.smartype

public enum class OtherStoreInfoDirectionsDataCustomAttributesIndicator {
  CLOSING_INDICATOR,
  OPENING_INDICATOR,
}
