package core

import com.ixverix.android.sdk.store.StoreStatus

/**
 * The answer of the store online-status call as the reorder widget reads it: the store's status
 * per pickup type and its overall status ("Online", "ClosingSoon", ...).
 */
class StoreStatusResponse : StoreStatus() {

    /** The overall online status of the store; null when the answer has none. */
    fun statusText(): String? = onlineStatus
}
