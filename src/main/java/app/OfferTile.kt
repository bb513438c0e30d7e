package app

/**
 * An offer as a tile of the offers carousel shows it, for the offer-tap analytics event: its
 * title, its id (guid), its reward type (empty when it is no reward) and its offer type.
 */
data class OfferTile(
    val title: String = "",
    val guid: String = "",
    val rewardType: String = "",
    val offerType: String = ""
)
