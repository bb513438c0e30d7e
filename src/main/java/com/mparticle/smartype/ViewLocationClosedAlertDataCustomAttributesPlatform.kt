/*
 * Platforms, written in JSON as Mobile App, CarPlay and App Clip.
 */
package com.mparticle.smartype

enum class ViewLocationClosedAlertDataCustomAttributesPlatform {
    /**
     *  MOBILE_APP
     */
    MOBILE_APP,
    /**
     *  CARPLAY
     */
    CARPLAY,
    /**
     *  APP_CLIP
     */
    APP_CLIP
}
