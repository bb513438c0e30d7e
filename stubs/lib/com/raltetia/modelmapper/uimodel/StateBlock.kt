// Stand-in for com.raltetia.modelmapper.uimodel.StateBlock (Rokt SDK UI model, not served): the UI
// form of BasicStateStylingBlock, one value per interaction state; only default is required.
package com.raltetia.modelmapper.uimodel

data class StateBlock<T>(
    val default: T,
    val pressed: T? = null,
    val hovered: T? = null,
    val focussed: T? = null,
    val disabled: T? = null,
)
