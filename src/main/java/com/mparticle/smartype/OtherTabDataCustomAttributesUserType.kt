/*
 * Holds the single User-Type choice, which the serializer writes as "Sample Loyalty".
 */
package com.mparticle.smartype

enum class OtherTabDataCustomAttributesUserType {
    DUNKIN_REWARDS
}
