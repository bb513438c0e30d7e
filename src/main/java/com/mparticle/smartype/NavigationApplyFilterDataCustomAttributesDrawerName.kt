/*
 * Lists the drawers an apply-filter event can report, each mapped to a label.
 */
package com.mparticle.smartype

enum class NavigationApplyFilterDataCustomAttributesDrawerName {
    LOCATION_FILTER,
    FILTER
}
