// Stand-in for com.raltetia.roktux.viewmodel.layout.OfferUiState (Rokt SDK roktux, not served):
// which offer a layout shows, which one it moves to, the last one, and how many show at once.
package com.raltetia.roktux.viewmodel.layout

data class OfferUiState(
    val currentOfferIndex: Int = 0,
    val targetOfferIndex: Int = 0,
    val lastOfferIndex: Int = 0,
    val viewableItems: Int = 1,
    val accessibilityDescription: String? = null,
)
