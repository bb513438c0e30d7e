package o

import app.OfferModel

/**
 * An offer the user may pick to apply with a reward, with its priority (lower comes first) and
 * whether it is picked.
 */
data class SelectableOffer(
    val offer: OfferModel? = null,
    val priority: Int = Int.MAX_VALUE,
    var isSelected: Boolean = false
)
