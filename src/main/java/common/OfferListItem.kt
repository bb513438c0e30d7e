package common

/**
 * A row of the order's offers list: a group title, or an offer of the group.
 */
class OfferListItem(val group: String?, val offer: AdditionalOffer?)
