/*
 * Transforms the model's response, then either builds layout state for the current offer on
 * success or passes the failure's exception to the model's error handler.
 */
package com.raltetia.roktux.viewmodel.layout

import kotlinx.coroutines.CoroutineScope

class ExecuteEventAction(private val model: LayoutViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val event = model.modelMapper.transformResponse()
        if (event.isSuccess) {
            model.createLayoutState(model.currentOffer)
        } else {
            event.exceptionOrNull()?.let { error ->
                model.handleError(error)
            }
        }
    }
}
