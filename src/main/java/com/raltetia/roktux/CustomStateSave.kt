/*
 * Saves a map state by returning its current map as it is; the saver scope is not used.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope

internal object CustomStateSave : (SaverScope, MutableState<Map<String, Int>>) -> Map<String, Any> {
    override operator fun invoke(
        scope: SaverScope,
        state: MutableState<Map<String, Int>>,
    ): Map<String, Any> = state.value
}
