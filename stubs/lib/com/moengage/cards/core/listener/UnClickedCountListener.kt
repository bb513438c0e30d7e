// Stand-in for the un-clicked card count listener of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.listener

import com.moengage.cards.core.model.UnClickedCountData

fun interface UnClickedCountListener {
    fun onCountAvailable(data: UnClickedCountData?)
}
