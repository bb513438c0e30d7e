/*
 * Lists newsfeed item types; toJson writes UNDEFINED as the label "Undefined".
 */
package com.mparticle.smartype

enum class NavigationNewsfeedDataCustomAttributesType {
    UNDEFINED, PROMOTION, ANNOUNCEMENT, FAVORITE, REWARD
}
