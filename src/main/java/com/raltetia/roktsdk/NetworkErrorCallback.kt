/*
 * Handles a network error by posting timings via safeLaunchWithCatch, then failing the response
 * with NETWORK_ERROR.
 */
package com.raltetia.roktsdk

internal class NetworkErrorCallback(
    private val viewModel: RoktViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.safeLaunchWithCatch {
            viewModel.timingsRepository.postTimings()
        }

        viewModel.handleResponseFailure(Rokt.UnloadReasons.NETWORK_ERROR)
    }
}
