package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The positioning callback ignores its coordinates and always writes true, even on repeated
 * positioning.
 */
private fun setLayoutInteractive(layoutInteractiveDelegate: MutableState<Boolean>, value: Boolean) {
    layoutInteractiveDelegate.value = value
}

// Marks the layout as interactive once it has been positioned.
internal fun SetLayoutInteractiveAction(layoutInteractiveDelegate: MutableState<Boolean>): (LayoutCoordinates) -> Unit =
    { setLayoutInteractive(layoutInteractiveDelegate, true) }
