package com.mparticle.smartype

/**
 * Reasons this attribute object can report, each written as a fixed label.
 */
enum class ViewSessionExpirationDataCustomAttributesType {
    SESSION_EXPIRATION,
    TOKEN_INVALIDATION,
}
