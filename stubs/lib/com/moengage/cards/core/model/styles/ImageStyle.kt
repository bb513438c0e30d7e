// Stand-in for a card image widget's style of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.styles

class ImageStyle(backgroundColor: String) : WidgetStyle(backgroundColor)
