/*
 * Platform choices. Custom-attribute serialization writes each one under its own label.
 */
package com.mparticle.smartype

enum class ViewLocationsDataCustomAttributesPlatform {
    MOBILE_APP, CARPLAY, APP_CLIP
}
