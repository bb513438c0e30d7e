// Stand-in for the cards module's static image kinds of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.enums

enum class CardStaticImageType {
    EMPTY_STATE,
    LOADING_PLACE_HOLDER,
    PIN_CARD
}
