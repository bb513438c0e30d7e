/*
 * Lists the five contact channels that are serialized as Channel labels.
 */
package com.mparticle.smartype

enum class NavigationContactUsDataCustomAttributesChannel {
    FACEBOOK,
    TWITTER,
    CHAT,
    EMAIL,
    CALL,
}
