// Stand-in for com.raltetia.roktux.viewmodel.layout.LayoutUiState (Rokt SDK roktux, not served):
// the UI state LayoutViewModel keeps for a layout.
package com.raltetia.roktux.viewmodel.layout

data class LayoutUiState(
    val offerUiState: OfferUiState = OfferUiState(),
)
