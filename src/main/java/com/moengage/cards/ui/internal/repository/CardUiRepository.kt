/*
 * Implements LocalRepository by forwarding each call unchanged to the injected localRepository, so
 * whatever that implementation returns, including the shared refresh LiveData, reaches callers as
 * is.
 */
package com.moengage.cards.ui.internal.repository

import androidx.lifecycle.LiveData
import com.moengage.cards.core.model.CardData
import com.moengage.cards.ui.internal.repository.local.LocalRepository
import com.moengage.core.internal.model.SdkInstance

internal class CardUiRepository(
    private val localRepository: LocalRepository,
    private val sdkInstance: SdkInstance,
) : LocalRepository {
    override fun getCardsForCategory(category: String): CardData {
        return localRepository.getCardsForCategory(category)
    }

    override fun refreshCards(): LiveData<Boolean> {
        return localRepository.refreshCards()
    }
}
