// Stand-in for com.moengage.cards.ui.internal.repository.local.LocalRepository of the MoEngage SDK
// (no MoEngage artifact is served), written from its implementations (LocalRepositoryImpl,
// CardUiRepository): where the cards screen reads its cards from.
package com.moengage.cards.ui.internal.repository.local

import androidx.lifecycle.LiveData
import com.moengage.cards.core.model.CardData

internal interface LocalRepository {
    /** The cards of one category. */
    fun getCardsForCategory(category: String): CardData

    /** Starts a refresh; the live data turns true when the refresh brought updates. */
    fun refreshCards(): LiveData<Boolean>
}
