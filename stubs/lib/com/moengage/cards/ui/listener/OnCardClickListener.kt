// Stand-in for com.moengage.cards.ui.listener.OnCardClickListener of the MoEngage cards UI (no MoEngage
// artifact is served), written from the in-tree ActionHandler: the app's hook on a card's navigation.
package com.moengage.cards.ui.listener

import com.moengage.cards.ui.model.ClickData

/** Called before a card's navigation action runs. */
fun interface OnCardClickListener {
    /** Returns true when the app handled the click itself, so the SDK starts no navigation. */
    fun onCardClick(data: ClickData): Boolean
}
