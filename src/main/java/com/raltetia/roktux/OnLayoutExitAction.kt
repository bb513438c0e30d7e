/*
 * Builds the exit callback for a layout, which first hides the layout through the visibility state
 * and then runs the exit handler that state holds.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

private fun setVisible(visibleDelegate: MutableState<Boolean>, value: Boolean) {
    visibleDelegate.value = value
}

private fun getOnLayoutExit(onLayoutExitDelegate: MutableState<() -> Unit>): () -> Unit = onLayoutExitDelegate.value

/**
 * The handler is read when the callback runs, not when it is built, so a handler swapped in later
 * is the one invoked.
 */
internal fun OnLayoutExitAction(
    visibleDelegate: MutableState<Boolean>,
    onLayoutExitDelegate: MutableState<() -> Unit>,
): () -> Unit =
    {
        setVisible(visibleDelegate, false)
        getOnLayoutExit(onLayoutExitDelegate)()
    }
