package com.raltetia.roktux.viewmodel.layout

class NextOfferUpdater(private val newOfferIndex: Int, private val model: LayoutViewModel) : (LayoutUiState) -> LayoutUiState {
    override fun invoke(state: LayoutUiState): LayoutUiState {
        var newState = state
        // The bounds are inclusive, so with lastOfferIndex 2, indices 0 to 2 advance and 3 or -1
        // do not.
        if (newOfferIndex >= 0 && newOfferIndex <= state.offerUiState.lastOfferIndex) {
            // Update current offer index to the next offer
            model.currentOffer = newOfferIndex
            // currentOffer must be set first because these calls read it.
            model.sendViewState(model.currentOffer)
            model.handleNextOfferLoaded(model.currentOffer)

            // Current and target indices are both set, so no transition remains pending.
            newState = state.copy(
                offerUiState = state.offerUiState.copy(
                    currentOfferIndex = model.currentOffer,
                    targetOfferIndex = model.currentOffer,
                ),
            )
        } else {
            // If auto-close is enabled and the next offer is out of range, close the
            // layout
            if (model.pluginModel.settings.closeOnComplete) {
                // The view state is marked dismissed before the dismiss event and close effect are
                // sent.
                model.sendViewState(isDismissed = true)
                model.sendDismissEvent("NO_MORE_OFFERS_TO_SHOW")
                model.setEffect(CloseLayoutEffect(model))
            }
        }
        // An out-of-range index returns the state unchanged, even when the layout closes.
        return newState
    }
}
