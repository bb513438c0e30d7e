// Stand-in for com.raltetia.roktux.viewmodel.layout.LayoutViewModel (Rokt SDK roktux, not served):
// the members that the in-tree helpers of this package (callbacks, effects, actions) call. It
// keeps the offer index and the UI state, hands effects to the host through `effect`, and reports
// UX events, platform events and view states through the callbacks it is built with. It does no
// layout work of its own: setEvent only moves the offer index.
package com.raltetia.roktux.viewmodel.layout

import androidx.lifecycle.ViewModel
import com.raltetia.modelmapper.uimodel.PluginModel
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktUxEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class LayoutViewModel internal constructor(
    val pluginId: String,
    internal val pluginModel: PluginModel,
    val modelMapper: ModelMapper,
    private val onUxEvent: (RoktUxEvent) -> Unit,
    private val onPlatformEvents: (List<RoktPlatformEvent>) -> Unit,
    private val onViewState: (RoktViewState) -> Unit,
) : ViewModel() {

    /** Maps the experience response for this layout; a failure carries the reason. */
    fun interface ModelMapper {
        fun transformResponse(): Result<Unit>
    }

    var currentOffer: Int = 0

    /** Platform events already sent, so a repeated event is not sent twice. */
    val _sentEvents: MutableSet<RoktPlatformEvent> = mutableSetOf()

    private val _uiState = MutableStateFlow(LayoutUiState())
    val uiState: StateFlow<LayoutUiState> = _uiState

    private val effects = Channel<LayoutContract.LayoutEffect>(Channel.BUFFERED)
    val effect: Flow<LayoutContract.LayoutEffect> = effects.receiveAsFlow()

    fun setEvent(event: LayoutContract.LayoutEvent) {
        when (event) {
            is LayoutContract.LayoutEvent.SetCurrentOffer -> createLayoutState(event.offerIndex)
            is LayoutContract.LayoutEvent.LayoutVariantSwiped -> createLayoutState(event.offerIndex)
            else -> Unit
        }
    }

    fun setEffect(builder: () -> LayoutContract.LayoutEffect) {
        effects.trySend(builder())
    }

    fun uxEvent(event: RoktUxEvent) = onUxEvent(event)

    suspend fun processEventQueue(events: List<RoktPlatformEvent>) {
        _sentEvents.addAll(events)
        onPlatformEvents(events)
    }

    fun createLayoutState(offerIndex: Int) {
        currentOffer = offerIndex
        _uiState.value = _uiState.value.copy(
            offerUiState = _uiState.value.offerUiState.copy(
                currentOfferIndex = offerIndex,
                targetOfferIndex = offerIndex,
            ),
        )
    }

    fun handleError(error: Throwable) = uxEvent(RoktUxEvent.LayoutFailure(pluginId))

    /** A link opened for the current offer has closed; with shouldProgress the next offer shows. */
    @Suppress("UNUSED_PARAMETER")
    fun onUrlClosed(id: String, shouldProgress: Boolean) {
        if (shouldProgress) {
            _uiState.value = NextOfferUpdater(currentOffer + 1, this)(_uiState.value)
        }
    }

    fun sendViewState(offerIndex: Int = currentOffer, isDismissed: Boolean = false) =
        onViewState(RoktViewState(pluginId = pluginId, offerIndex = offerIndex, pluginDismissed = isDismissed))

    @Suppress("UNUSED_PARAMETER")
    fun handleNextOfferLoaded(offerIndex: Int) = uxEvent(RoktUxEvent.LayoutReady(pluginId))

    @Suppress("UNUSED_PARAMETER")
    fun sendDismissEvent(reason: String) = uxEvent(RoktUxEvent.LayoutClosed(pluginId))
}
