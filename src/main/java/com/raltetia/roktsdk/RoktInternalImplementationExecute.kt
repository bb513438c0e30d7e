/*
 * Holds steps of the execute flow on RoktInternalImplementation. Start records the request start
 * time and signals loading to the callback and listeners. Failure captures timestamps, sends
 * timings, passes the error to the legacy path, notifies listeners and clears the lifecycle state.
 */
package com.raltetia.roktsdk

import com.raltetia.core.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

internal suspend fun RoktInternalImplementation.executeFailure(
    scope: CoroutineScope,
    viewName: String,
    attributes: Map<String, String>,
    callback: Rokt.RoktCallback,
    timeStampedViewName: String,
    exception: Throwable
) {
    captureEventTimeStamps(null)
    // Timings are sent in a separate coroutine, so the failure handling that follows does not wait
    // for them.
    scope.launch {
        sendTimings()
    }
    // The error reaches the legacy path wrapped in Result.Error.
    legacyExecute(viewName, attributes, callback, null, Result.Error(exception))
    applicationStateRepository.getAllEventListener(viewName).forEach {
        it.onEvent(RoktEvent.PlacementFailure())
    }
    // Clearing is keyed by the time-stamped name, while the listener lookup above uses the plain
    // viewName.
    applicationStateRepository.clearExecuteLifecycle(timeStampedViewName)
}

internal suspend fun RoktInternalImplementation.sendTimingsFromEmit() {
    sendTimings()
}

internal fun RoktInternalImplementation.executeStart(
    weakReferenceCallback: WeakReference<Rokt.RoktCallback>?,
    viewName: String,
) {
    timingsRepository.setExperiencesRequestStartTime()
    // The callback is held weakly; if it is null or already collected, only listeners are told to
    // show loading.
    weakReferenceCallback?.get()?.onShouldShowLoadingIndicator()
    applicationStateRepository.getAllEventListener(viewName).forEach {
        it.onEvent(RoktEvent.ShowLoadingIndicator)
    }
}
