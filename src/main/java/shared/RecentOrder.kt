package shared

import app.PastOrder

/**
 * A recent order of the user, shown on the home screen's order-again tile and published to the
 * reorder cluster. The same type as the order-again adapter's PastOrder, so the home screen's lists
 * pass to the adapter as they are.
 */
typealias RecentOrder = PastOrder
