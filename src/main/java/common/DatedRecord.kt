package common

import java.util.Date

/** A record (reward, offer, receipt) that carries the date shown for it, such as its expiry. */
interface DatedRecord {
    val date: Date?
}
