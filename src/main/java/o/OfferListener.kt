package o

/**
 * The screen that shows the checkout offers list ([OfferAdapter]): told when an offer is opened,
 * applied, redeemed for points or selected.
 */
interface OfferListener {
    fun onOfferSelected(offer: Offer)
    fun onRedeemReward(offer: Offer)
    fun onApplyOffer(offer: Offer, position: Int)
    fun onItemsSelected(items: List<AppliedReward>, position: Int)
}
