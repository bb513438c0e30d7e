package common

/**
 * Names of the screens an order is started from.
 */
object ScreenEntryPoints {

    enum class entryPoints(private val screenName: String) {
        OffersAndRewardsOfferDetailPage("Offers And Rewards Offer Detail Page");

        fun toScreenName(): String = screenName
    }
}
