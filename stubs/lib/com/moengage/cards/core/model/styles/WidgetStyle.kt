// Stand-in for a card widget's style of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.styles

open class WidgetStyle(val backgroundColor: String) {
    override fun toString(): String = "WidgetStyle(backgroundColor='$backgroundColor')"
}
