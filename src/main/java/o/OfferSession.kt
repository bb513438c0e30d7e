package o

/**
 * Holds the offer state of the current checkout: the redemption token of the point conversion
 * offer being added to the order (empty when the offer has no conversion model).
 */
class OfferSession private constructor() {
    private var redemptionToken: String = ""

    fun getRedemptionToken(): String = redemptionToken

    fun setRedemptionToken(token: String) {
        redemptionToken = token
    }

    companion object {
        private val instance = OfferSession()

        @JvmStatic
        fun getInstance(): OfferSession = instance
    }
}
