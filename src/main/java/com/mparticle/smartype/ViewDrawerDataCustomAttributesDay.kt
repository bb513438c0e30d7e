/*
 * Day values for drawer attributes, written as Today or Tomorrow.
 */
package com.mparticle.smartype

enum class ViewDrawerDataCustomAttributesDay {
  TODAY,
  TOMORROW
}
