/*
 * Lists platform options, each serialized as a spaced display label.
 */
package com.mparticle.smartype

@Suppress("SpellCheckingInspection")
public enum class NavigationLocationDestinationDataCustomAttributesPlatform {
    MOBILE_APP,
    CARPLAY,
    APP_CLIP,
}
