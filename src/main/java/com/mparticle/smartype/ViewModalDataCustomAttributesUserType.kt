/*
 * User types for the view-modal attributes; each one serializes to a display label.
 */
package com.mparticle.smartype

enum class ViewModalDataCustomAttributesUserType {
    
    GUEST, PERKS, DUNKIN_REWARDS
}
