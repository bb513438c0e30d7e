package com.moengage.core.model

/**
 * The enum representing the supported integration partners.
 */
enum class IntegrationPartner(internal val value: String) {

    /**
     * Segment
     */
    SEGMENT("segment"),

    /**
     * mParticle
     */
    M_PARTICLE("mparticle")
}
