// Stand-in for the cards module's static image keys of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.model.enums.CardStaticImageType

/** The JSON key of each static image's accessibility data. */
val STATIC_IMAGES_KEYS_MAP: Map<CardStaticImageType, String> = mapOf(
    CardStaticImageType.EMPTY_STATE to "empty_state",
    CardStaticImageType.LOADING_PLACE_HOLDER to "loading_place_holder",
    CardStaticImageType.PIN_CARD to "pin_card"
)
