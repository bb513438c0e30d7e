package common

/**
 * The answer the user gave to one of the order alerts shown before an item is added to an order:
 * an existing scheduled order, an existing order to add to, or a new scheduled order. onElse is
 * called when no alert had to be shown. The same type as [o.OrderAlertListener], under the name
 * some screens use.
 */
interface OrderAlertCallback : o.OrderAlertListener
