/*
 * Compose helpers: one remembers a launcher that opens an InternalUrlV2 through
 * InternalActivityResultContract, the other picks dark or light from an optional ColorMode.
 */
package com.raltetia.core.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raltetia.core.models.ColorMode

@Composable
internal fun launcherForCustomTabActivityResult(): ManagedActivityResultLauncher<InternalUrlV2, Boolean> {
    // Remembering keeps one contract instance across recompositions, so the input it stores in
    // createIntent is still there for parseResult.
    val contract = remember { InternalActivityResultContract() }
    // The result callback is empty because closing is reported through the input's onClose inside
    // the contract.
    return rememberLauncherForActivityResult(contract) {}
}

@Composable
internal fun isSystemInDarkMode(mode: ColorMode?) =
    mode?.let {
        // Only LIGHT and DARK override the device; other values and null follow the system theme.
        when (it) {
            ColorMode.LIGHT -> false
            ColorMode.DARK -> true
            else -> isSystemInDarkTheme()
        }
    } ?: isSystemInDarkTheme()
