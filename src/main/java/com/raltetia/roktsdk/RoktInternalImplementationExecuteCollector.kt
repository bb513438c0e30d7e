/*
 * Collects partner experience responses from a flow and sends each one down one of two paths,
 * chosen by its experience type header. A "placements" response is mapped to a placements model,
 * wrapped with the execute's start and end timestamps, and passed to the outer implementation's
 * legacy execute path. Any other response hides loading indicators, may trigger cache handling,
 * posts the load signal events and starts the UX helper. Timestamps are shared with the outer
 * implementation through its application state repository, keyed by executeId. An exception inside
 * the try block is reported through legacyExecute as an error result.
 */
package com.raltetia.roktsdk

import android.graphics.Typeface
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.Result
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.layout.WrappedPlacementExperienceModel
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.network.model.PartnerExperienceResponse
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds one execute call's inputs so the flow collector can reach them for each emitted response.
 */
internal class RoktInternalImplementationExecuteCollector(
    private val outer: RoktInternalImplementation,
    private val executeId: String,
    private val scope: CoroutineScope,
    private val callbackReference: WeakReference<Rokt.RoktCallback>?,
    private val viewName: String,
    private val attributes: Map<String, String>,
    private val partnerCacheConfig: PartnerCacheConfig,
    private val timeStampedViewName: String,
    private val partnerAppConfigMode: PartnerAppConfigMode,
    private val fontTypefaces: Map<String, WeakReference<Typeface>>?,
    private val placeholders: Map<String, WeakReference<Widget>>?,
    private val callback: Rokt.RoktCallback,
    private val eventCallback: Rokt.RoktEventCallback?
) : FlowCollector<PartnerExperienceResponse> {
    override suspend fun emit(value: PartnerExperienceResponse) {
        // Runs outside the try block, so an exception here reaches the flow's collector instead of
        // the error callback.
        outer.captureEventTimeStamps(value)

        try {
            // Runs before the state bag is read below, so the end timestamp is read after this
            // update.
            outer.updateEventEndTimestamp(executeId)

            // If there is no state bag for this executeId, both timestamps are null and are passed
            // on as null.
            val eventStartTimestamp = outer.applicationStateRepository
                .getExecuteStateBag(executeId)?.eventStartTimestamp

            val eventEndTimeStamp = outer.applicationStateRepository
                .getExecuteStateBag(executeId)?.eventEndTimeStamp

            // Exact, case-sensitive match: any other header value takes the else branch.
            if (value.experienceTypeHeader == "placements") {
                val model = outer.domainMapper.getPlacementsModel(value)

                if (model != null) {
                    // sendTimings is launched without being awaited, so legacyExecute below runs
                    // without waiting for it.
                    scope.launch {
                        outer.sendTimings()
                    }
                    val experienceModel = WrappedPlacementExperienceModel(
                        model,
                        eventStartTimestamp,
                        eventEndTimeStamp,
                        fontTypefaces
                    )
                    val widgetMap = outer.transformWidgets(placeholders)
                    // A non-null event callback selects the two-step variant, which also receives
                    // that callback.
                    if (eventCallback != null) {
                        outer.legacyExecute2Step(
                            viewName,
                            attributes,
                            callback,
                            widgetMap,
                            eventCallback,
                            Result.Success(experienceModel)
                        )
                    } else {
                        outer.legacyExecute(
                            viewName,
                            attributes,
                            callback,
                            widgetMap,
                            Result.Success(experienceModel)
                        )
                    }
                } else {
                    // A null model is reported as an error result with no widget map, after
                    // timings are sent in the same way.
                    scope.launch {
                        outer.sendTimings()
                    }
                    outer.legacyExecute(
                        viewName,
                        attributes,
                        callback,
                        null,
                        Result.Error(Exception("Error Transforming placements"))
                    )
                }
            } else {
                // If the weak reference has been cleared, this call is skipped, but the listeners
                // registered for viewName are still notified.
                callbackReference?.get()?.onShouldHideLoadingIndicator()
                outer.applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.HideLoadingIndicator)
                }

                // Cache handling runs only for responses marked as served from cache.
                if (value.fromCache) {
                    outer.handleExperienceCache(
                        viewName,
                        attributes,
                        partnerCacheConfig
                    )
                }

                // Signal Initialize
                outer.roktEventRepository.postEvent(
                    EventTypeModel.SignalInitialize,
                    value.sessionId,
                    value.pageContext.pageInstanceGuid,
                    value.pageContext.token,
                    eventStartTimestamp
                )

                // Load start uses the start timestamp, while load complete below uses the end
                // timestamp.
                outer.roktEventRepository.postEvent(
                    EventTypeModel.SignalLoadStart,
                    value.sessionId,
                    value.pageContext.pageInstanceGuid,
                    value.pageContext.token,
                    eventStartTimestamp
                )

                outer.roktEventRepository.postEvent(
                    EventTypeModel.SignalLoadComplete,
                    value.sessionId,
                    value.pageContext.pageInstanceGuid,
                    value.pageContext.token,
                    eventEndTimeStamp
                )

                // Built from this collector's constructor values, so every response collected by
                // this instance carries the same execute details.
                val partnerInfo = PartnerDataInfo(
                    executeId,
                    viewName,
                    attributes,
                    timeStampedViewName,
                    false,
                    partnerAppConfigMode,
                    partnerCacheConfig
                )

                // Runs only when a typeface map was supplied; when it is null, the font store is
                // not changed.
                fontTypefaces?.let {
                    outer.appComponent.get<FontFamilyStore>(FontFamilyStore::class.java)
                        .setPartnerTypefaceMap(fontTypefaces)
                }

                outer.executeUxHelper(
                    partnerInfo,
                    value.plugins,
                    value.sessionId,
                    placeholders,
                    partnerAppConfigMode,
                    callbackReference
                )
            }
        } catch (e: Exception) {
            // Any exception thrown in the try block, including one raised in the non-placements
            // branch, ends here and is reported as an error result with no widget map.
            scope.launch {
                outer.sendTimings()
            }
            outer.legacyExecute(
                viewName,
                attributes,
                callback,
                null,
                Result.Error(e)
            )
        }
    }
}
