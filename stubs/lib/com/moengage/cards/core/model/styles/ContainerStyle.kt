// Stand-in for a card container's style of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.styles

class ContainerStyle(val backgroundColor: String) {
    override fun toString(): String = "ContainerStyle(backgroundColor='$backgroundColor')"
}
