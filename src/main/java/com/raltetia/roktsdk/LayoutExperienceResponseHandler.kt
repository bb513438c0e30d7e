/*
 * Branches on the response's experience type header. A "layouts" response is stored on the view
 * model, timestamped, reported through load events and hide-loading signals, and then handed to a
 * coroutine for success handling. Any other header posts timings, unloads with NO_OFFERS and
 * notifies listeners of a placement failure.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.PartnerExperienceResponse

internal class LayoutExperienceResponseHandler(val viewModel: RoktViewModel) : (
    PartnerExperienceResponse
) -> Unit {

    override fun invoke(response: PartnerExperienceResponse) {
        when (response.experienceTypeHeader) {
            "layouts" -> {
                // For a cached response, restoring events and reporting the cache hit happen
                // before layoutModel is replaced.
                if (response.fromCache) {
                    // Restore the events in case the layout is fetched from the cache
                    viewModel.restoreEvents()
                    viewModel.reportCacheHit()
                }

                viewModel.layoutModel = response
                viewModel.captureEventTimeStamps(response)
                val executeStateBag = viewModel.applicationStateRepository.getExecuteStateBag(viewModel.partnerInfo.executeId)
                // The end timestamp is written only when a state bag exists for the current
                // execute id; a null bag is skipped.
                executeStateBag?.eventEndTimeStamp = System.currentTimeMillis()
                viewModel.sendLoadEvents(response)
                viewModel.getEventsCallback()?.onShouldHideLoadingIndicator()
                viewModel.getRoktEventListeners().forEach { it.onEvent(RoktEvent.HideLoadingIndicator) }
                viewModel.safeLaunch {
                    viewModel.handleSuccessResponse(response)
                }
            }

            else -> {
                viewModel.safeLaunchWithCatch {
                    viewModel.timingsRepository.postTimings()
                }
                viewModel.handleResponseFailure(Rokt.UnloadReasons.NO_OFFERS)
                viewModel.getRoktEventListeners().forEach { it.onEvent(RoktEvent.PlacementFailure()) }
            }
        }
    }
}
