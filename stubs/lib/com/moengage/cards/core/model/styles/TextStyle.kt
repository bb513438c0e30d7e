// Stand-in for a card text widget's style of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.styles

/** [fontSize] is -1 when not set. */
class TextStyle(backgroundColor: String, val fontSize: Int) : WidgetStyle(backgroundColor)
