/*
 * Lists the user types that the banner's custom attributes translate into User-Type labels.
 */
package com.mparticle.smartype

enum class ViewOfflineModeBannerDataCustomAttributesUserType() {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
    ;
}
