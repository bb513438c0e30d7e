// Stand-in for com.moengage.inapp.internal.model.Border of the MoEngage SDK (no MoEngage artifact is
// served), written from the in-tree in-app widgets: a view's border, radius and width in dp; a null
// colour draws no visible stroke.
package com.moengage.inapp.internal.model

class Border(val color: Color?, val radius: Double, val width: Double) {
    override fun toString(): String = "Border(color=$color, radius=$radius, width=$width)"
}
