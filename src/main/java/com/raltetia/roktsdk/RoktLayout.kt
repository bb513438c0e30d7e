/*
 * Exposes a composable entry point that turns an optional RoktConfig into the core display and
 * cache models and hands them, with a persisted execute id and the caller's arguments and
 * callbacks, to RoktScreen.
 */
package com.raltetia.roktsdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.raltetia.core.models.ColorMode
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.roktsdk.ui.RoktScreen

@Suppress("LongMethod", "LongParameterList", "FunctionNaming")
@Composable
public fun RoktLayout(
    sdkTriggered: Boolean,
    viewName: String,
    modifier: Modifier = Modifier,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    config: RoktConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {},
) {
    // rememberSaveable keeps this millisecond-timestamp string across recomposition and
    // saved-state restoration, so RoktScreen sees one stable executeId for as long as this call
    // stays in composition.
    val executeIdState = rememberSaveable { mutableStateOf(System.currentTimeMillis().toString()) }

    // Computed once for the first composition; later config changes are not picked up.
    val mode =
        remember {
            // A null config yields a null mode, so RoktScreen receives no appConfigMode at all.
            config?.let {
                // Only LIGHT and DARK map directly; any other colorMode value falls through to
                // SYSTEM.
                val colorMode =
                    when (it.colorMode) {
                        RoktConfig.ColorMode.LIGHT -> ColorMode.LIGHT
                        RoktConfig.ColorMode.DARK -> ColorMode.DARK
                        else -> ColorMode.SYSTEM
                    }
                // edgeToEdgeDisplay is copied through unchanged alongside the mapped color mode.
                PartnerAppConfigMode(colorMode, it.edgeToEdgeDisplay)
            }
        }

    val partnerCacheConfig: PartnerCacheConfig? =
        remember {
            // Null when either config or its cacheConfig is null; like mode, it is remembered
            // without keys, so it is fixed after first composition.
            config?.cacheConfig?.let { toPartnerCacheConfig(it) }
        }

    // Every callback is passed straight through, so their timing and arguments are decided by
    // RoktScreen.
    RoktScreen(
        modifier = modifier,
        sdkTriggered = sdkTriggered,
        viewName = viewName,
        executeId = executeIdState.value,
        attributes = attributes,
        location = location,
        is2Step = is2Step,
        fulfillmentAttributes = fulfillmentAttributes,
        appConfigMode = mode,
        cacheConfig = partnerCacheConfig,
        onLoad = onLoad,
        onShouldShowLoadingIndicator = onShouldShowLoadingIndicator,
        onShouldHideLoadingIndicator = onShouldHideLoadingIndicator,
        onUnload = onUnload,
        onEventHandler = onEventHandler,
        onEvent = onEvent,
    )
}
