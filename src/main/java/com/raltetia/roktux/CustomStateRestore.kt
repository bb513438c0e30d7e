/*
 * Rebuilds a Compose map state from saved data, keeping only the entries with Int values.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CustomStateRestore : (Map<String, Any>) -> MutableState<Map<String, Int>> {
    override operator fun invoke(data: Map<String, Any>): MutableState<Map<String, Int>> =
        mutableStateOf(
            data
                .filterValues { it is Int }
                .mapValues { (_, value) -> value as Int },
        )
}
