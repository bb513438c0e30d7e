// Stand-in for com.moengage.inapp.internal.model.Color of the MoEngage SDK (no MoEngage artifact is
// served), written from the in-tree in-app widgets: a campaign colour, channels 0-255 and alpha 0-1.
package com.moengage.inapp.internal.model

class Color(val red: Int, val green: Int, val blue: Int, val alpha: Float) {
    override fun toString(): String = "Color(red=$red, green=$green, blue=$blue, alpha=$alpha)"
}
