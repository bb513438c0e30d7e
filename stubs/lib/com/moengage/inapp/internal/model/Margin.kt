// Stand-in for com.moengage.inapp.internal.model.Margin of the MoEngage SDK (no MoEngage artifact
// is served), written from the in-tree in-app widgets: the four margins of a view, in the
// campaign's units (percent of the screen); Margin() is no margin.
package com.moengage.inapp.internal.model

data class Margin(
    val left: Double = 0.0,
    val right: Double = 0.0,
    val top: Double = 0.0,
    val bottom: Double = 0.0
)
