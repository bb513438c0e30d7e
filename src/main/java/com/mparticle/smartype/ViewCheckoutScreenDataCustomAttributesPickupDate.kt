/*
 * Pickup day choices, serialized by the checkout attributes as "Today" or "Tomorrow".
 */
package com.mparticle.smartype

enum class ViewCheckoutScreenDataCustomAttributesPickupDate {
  TODAY,
  TOMORROW;
}
