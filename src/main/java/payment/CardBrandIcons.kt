package payment

import common.CardUtils

/** The small image of a card brand, or -1 when the brand has none. */
object CardBrandIcons {
    @JvmStatic
    fun resourceFor(cardBrand: String?): Int {
        val id = CardUtils.getCardImageResource(cardBrand)
        return if (id == 0) -1 else id
    }
}
