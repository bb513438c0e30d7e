/*
 * The platform values that the favorites attributes serialize as display labels.
 */
package com.mparticle.smartype

enum class NavigationFavoritesDataCustomAttributesPlatform {
    MOBILE_APP,
    CARPLAY,
    APP_CLIP
}
