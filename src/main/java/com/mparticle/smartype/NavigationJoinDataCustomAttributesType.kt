/*
 * Lists the values that the join event's Type attribute can take.
 */
package com.mparticle.smartype

enum class NavigationJoinDataCustomAttributesType() {
    EMAIL,
    APPLE,
}
