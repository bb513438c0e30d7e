/*
 * Platform choices, serialized by the checkout attributes as spaced display text such as "App
 * Clip".
 */
package com.mparticle.smartype

enum class ViewCheckoutScreenDataCustomAttributesPlatform {
  MOBILE_APP,
  CARPLAY,
  APP_CLIP;
}
