/*
 * Builds the callback that stores an offer index and its custom state into two Compose state
 * holders, so readers of either recompose with the new values.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private fun setCurrentOffer(currentOfferDelegate: MutableIntState, value: Int) {
    currentOfferDelegate.intValue = value
}

private fun setCustomState(customStateDelegate: MutableState<Map<String, Int>?>, value: Map<String, Int>?) {
    customStateDelegate.value = value
}

/**
 * The index is written before the map, so calling it with (2, mapOf("a" to 1)) sets the int state
 * to 2 and then the map state to that map.
 */
internal fun UpdateCustomStateAction(
    currentOfferDelegate: MutableIntState,
    customStateDelegate: MutableState<Map<String, Int>?>,
): (Int, Map<String, Int>) -> Unit =
    { currentOffer: Int, newCustomState: Map<String, Int> ->
        setCurrentOffer(currentOfferDelegate, currentOffer)
        setCustomState(customStateDelegate, newCustomState)
    }
