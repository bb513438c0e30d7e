/*
 * Lists the user types accepted by the store busy label attributes.
 */
package com.mparticle.smartype

enum class ViewStoreBusyLabelDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
