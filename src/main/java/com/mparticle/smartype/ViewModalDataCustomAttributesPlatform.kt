/*
 * Platform values that the view-modal attributes write as display labels.
 */
package com.mparticle.smartype

enum class ViewModalDataCustomAttributesPlatform {
    
    MOBILE_APP, CARPLAY
}
