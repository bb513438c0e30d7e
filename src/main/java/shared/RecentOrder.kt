package shared

import app.PastOrder

/**
 * A recent order of the user, shown on the home screen's order-again tile and published to the
 * reorder cluster.
 */
open class RecentOrder : PastOrder()
