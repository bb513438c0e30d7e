/*
 * Lists the platforms an edit event's custom attributes can report.
 */
package com.mparticle.smartype

enum class NavigationEditDataCustomAttributesPlatform {
    MOBILE_APP,
    CARPLAY,
    APP_CLIP,
}
