/*
 * Defers handing a saved partner experience response to the view model's handler until invoked as
 * a suspending action.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.PartnerExperienceResponse
import kotlinx.coroutines.CoroutineScope

internal class SavedExperienceAction (
    private val model: RoktViewModel,
    private val response: PartnerExperienceResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.handleSavedExperience(response)
    }
}
