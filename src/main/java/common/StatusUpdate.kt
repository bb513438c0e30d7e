package common

import java.util.Date

/** A status change reported for an order or card; its details say when it happened. */
class StatusUpdate(val details: Details?) {
    /** The details of one update. */
    class Details(val date: Date?)
}
