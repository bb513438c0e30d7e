package o

/**
 * Keeps the offers of the checkout offers list ([OfferAdapter]) while the offer cache is on: the
 * offers the order may add and the offers on the order.
 */
class OfferStore private constructor() {

    private var additionalOffers: List<Offer> = emptyList()
    private var orderOffers: List<Offer> = emptyList()

    fun setAdditionalOffers(offers: List<Offer>) {
        additionalOffers = offers
    }

    fun getAdditionalOffers(): List<Offer> = additionalOffers

    fun setOrderOffers(offers: List<Offer>) {
        orderOffers = offers
    }

    fun getOrderOffers(): List<Offer> = orderOffers

    companion object {
        private val instance = OfferStore()

        @JvmStatic
        fun getInstance(): OfferStore = instance
    }
}
