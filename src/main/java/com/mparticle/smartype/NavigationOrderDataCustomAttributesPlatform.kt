/*
 * Lists the platforms an order navigation event can report.
 */
package com.mparticle.smartype

public enum class NavigationOrderDataCustomAttributesPlatform {
  MOBILE_APP,
  CARPLAY,
  APP_CLIP,
}
