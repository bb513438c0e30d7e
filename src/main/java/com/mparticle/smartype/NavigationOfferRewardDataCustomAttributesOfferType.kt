/*
 * Lists the offer kinds, each written under its own constant name as the Offer-Type value.
 */
package com.mparticle.smartype

/**
 * OFFER
 * REWARD
 */
enum class NavigationOfferRewardDataCustomAttributesOfferType {
    OFFER,
    REWARD
}
