package common

/**
 * An offer that can be added to the order.
 */
typealias AdditionalOffer = core.OrderOffer
