/*
 * The three user types, with the third serialized as "Acme Loyalty".
 */
package com.mparticle.smartype

enum class ViewPaymentsAutoReloadDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS,
}
