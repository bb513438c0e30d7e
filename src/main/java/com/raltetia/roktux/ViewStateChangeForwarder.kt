/*
 * Sends each view state to the configured viewStateChange listener, and does nothing when no
 * listener is configured.
 */
package com.raltetia.roktux

internal fun onViewStateChange(roktUxConfig: RoktUxConfig): (RoktViewState) -> Unit = { state: RoktViewState ->
    roktUxConfig.viewStateConfig?.viewStateChange?.invoke(state)
}
