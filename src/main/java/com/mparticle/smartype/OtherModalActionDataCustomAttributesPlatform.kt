/*
 * Platform values, written by the attributes' toJson as "Mobile App" or "CarPlay".
 */
package com.mparticle.smartype

enum class OtherModalActionDataCustomAttributesPlatform {
    MOBILE_APP,
    CARPLAY,
}
