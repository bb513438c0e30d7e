/*
 * Lists the platforms a recent-orders attribute can hold, each mapped to a fixed display string on
 * output.
 */
package com.mparticle.smartype

enum class ViewRecentOrdersDataCustomAttributesPlatform {
  CARPLAY, MOBILE_APP, APP_CLIP
}
