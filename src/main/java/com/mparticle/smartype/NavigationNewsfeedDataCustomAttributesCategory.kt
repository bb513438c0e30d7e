/*
 * Lists newsfeed categories, which toJson writes as capitalized labels such as "Reward".
 */
package com.mparticle.smartype

enum class NavigationNewsfeedDataCustomAttributesCategory {
    ANNOUNCEMENT, PROMOTION, REWARD, FAVORITE
}
