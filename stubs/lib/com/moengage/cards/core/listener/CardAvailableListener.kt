// Stand-in for the cards listener of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.listener

import com.moengage.cards.core.model.CardData

fun interface CardAvailableListener {
    fun onCardAvailable(data: CardData?)
}
