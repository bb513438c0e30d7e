/*
 * Recommendation kinds, written as "Prex" or "Upsell" in the attribute JSON.
 */
package com.mparticle.smartype

enum class OtherAddProductUpsellDataCustomAttributesRecommendationType {
    PREX,
    UPSELL
}
