/*
 * Pairs an optional current RoktViewState with a callback that receives each new state.
 */
package com.raltetia.roktux

class ViewStateConfig(
    val viewState: RoktViewState? = null,
    val viewStateChange: (RoktViewState) -> Unit
)
