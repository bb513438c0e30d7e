// Stand-in for the colour helper of the MoEngage SDK's in-app view engine (no MoEngage artifact is
// served), written from the in-tree in-app widgets.
package com.moengage.inapp.internal.engine

import com.moengage.inapp.internal.model.Color

/** The campaign colour as an Android ARGB colour int. */
internal fun getColor(color: Color): Int =
    android.graphics.Color.argb((color.alpha * 255.0f + 0.5f).toInt(), color.red, color.green, color.blue)
