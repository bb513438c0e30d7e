package o

/**
 * A change of the active order at checkout: the pickup time it moves to (ISO text, or "ASAP").
 */
class OrderUpdateRequest(val pickupTime: String)
