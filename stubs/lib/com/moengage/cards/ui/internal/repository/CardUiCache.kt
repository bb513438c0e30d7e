// Stand-in for com.moengage.cards.ui.internal.repository.CardUiCache of the MoEngage cards UI (no MoEngage
// artifact is served), written from the in-tree callers: the per-instance in-memory state of the cards UI.
package com.moengage.cards.ui.internal.repository

import com.moengage.cards.ui.listener.OnCardClickListener

internal class CardUiCache {
    /** The app's card click listener, or null while none is set. */
    var clickListener: OnCardClickListener? = null
}
