/*
 * Lists the user types that the order-history custom attributes turn into fixed JSON labels.
 */
package com.mparticle.smartype

enum class ViewOrderhistoryDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
