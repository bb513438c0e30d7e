/*
 * Platform values that the location attributes write under the Platform key.
 */
package com.mparticle.smartype

enum class NavigationLocationDataCustomAttributesPlatform {
    MOBILE_APP, CARPLAY, APP_CLIP
}
