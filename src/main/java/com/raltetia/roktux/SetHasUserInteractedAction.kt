/*
 * Builds a callback that sets the shared interaction flag to true. Nothing here ever sets it back
 * to false, so repeated calls leave it true.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

private fun setHasUserInteracted(hasUserInteractedDelegate: MutableState<Boolean>, value: Boolean) {
    hasUserInteractedDelegate.value = value
}

internal fun SetHasUserInteractedAction(hasUserInteractedDelegate: MutableState<Boolean>): () -> Unit =
    { setHasUserInteracted(hasUserInteractedDelegate, true) }
