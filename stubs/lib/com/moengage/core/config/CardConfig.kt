// Stand-in for the cards configuration of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.config

/** [cardPlaceHolderImage] is a drawable resource id, or -1 for none. */
class CardConfig(val cardPlaceHolderImage: Int = -1)
