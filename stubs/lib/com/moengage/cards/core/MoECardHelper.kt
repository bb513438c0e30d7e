// Stand-in for com.moengage.cards.core.MoECardHelper, the public cards API of the MoEngage SDK (no
// MoEngage artifact is served; the MoEngage service can't be had), written from the in-tree
// callers: only the members they use. A plain stand-in: there are no cards to show, so every
// category is empty, a refresh reports no result, and shown/clicked/deleted events go nowhere.
package com.moengage.cards.core

import android.content.Context
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardData
import com.moengage.core.model.AccountMeta

object MoECardHelper {

    /** The cards of [category] for the SDK instance [appId]: none. */
    fun getCardsForCategory(context: Context, category: String, appId: String): CardData =
        CardData(AccountMeta(appId), emptyList(), emptyMap())

    /** Fetches the cards anew; without the service it reports no result (null) at once. */
    fun refreshCards(context: Context, appId: String, listener: SyncCompleteListener) {
        listener.onSyncComplete(null)
    }

    /** Records that [card] was shown. */
    fun cardShown(context: Context, card: Card) {
    }

    /** Records a click on [card]. */
    fun cardClicked(context: Context, card: Card, widgetId: Int) {
    }

    /** Deletes [card]. */
    fun deleteCard(context: Context, card: Card) {
    }
}
