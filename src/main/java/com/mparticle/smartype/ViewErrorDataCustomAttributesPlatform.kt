package com.mparticle.smartype

/*
  The platform
  
   Enum values:
   - MOBILE_APP: Mobile App
   - APP_CLIP: App Clip
   - CARPLAY: CarPlay
 */
enum class ViewErrorDataCustomAttributesPlatform {
    /**
     * Each constant needs a label branch in ViewErrorDataCustomAttributes.toJson to be written.
     */
    MOBILE_APP,
    APP_CLIP,
    CARPLAY,
}
