/*
 * Suspending helper that asks the view model's timings repository to post timings.
 */
package com.raltetia.roktsdk

private suspend fun RoktViewModel.postTimingsBody() {
    timingsRepository.postTimings()
}
