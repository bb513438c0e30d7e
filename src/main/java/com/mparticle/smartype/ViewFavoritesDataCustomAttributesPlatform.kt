/*
 * Lists the platforms that the favorites attributes write as display labels.
 */
package com.mparticle.smartype

enum class ViewFavoritesDataCustomAttributesPlatform {
    
    MOBILE_APP,
    CARPLAY,
    APP_CLIP
    
}
