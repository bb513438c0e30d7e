package shared

/**
 * Implemented by the screens that show the user's active order.
 */
interface ActiveOrderListener
