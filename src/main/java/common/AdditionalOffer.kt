package common

/**
 * An offer that can be added to the order.
 */
typealias AdditionalOffer = com.ixverix.android.dunkindonuts.data.DunkinOffer
