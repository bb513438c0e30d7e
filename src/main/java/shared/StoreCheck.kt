package shared

import o.Store

/**
 * A check, before an order is sent, that its store takes orders now: the store whose online
 * status the checkout asks for.
 */
class StoreCheck(val store: Store?)
