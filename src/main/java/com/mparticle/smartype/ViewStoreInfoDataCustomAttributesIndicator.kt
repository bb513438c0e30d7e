/*
 * Two indicator values, written out as Closing-Indicator or Opening-Indicator.
 */
package com.mparticle.smartype

enum class ViewStoreInfoDataCustomAttributesIndicator {
  CLOSING_INDICATOR,
  OPENING_INDICATOR,
  ;
}
