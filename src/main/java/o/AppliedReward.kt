package o

/**
 * A reward or offer applied to the order, as the checkout offers list ([OfferAdapter]) of another
 * version of the app hands it on: known by its offer id.
 */
interface AppliedReward {
    fun offerId(): String?
}
