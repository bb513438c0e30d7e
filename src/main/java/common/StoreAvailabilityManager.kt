package common

import o.StoreManager

/**
 * Whether the store the order is placed at takes orders now for each way of pickup, from the store's pickup
 * status. A store without a pickup status counts every way as open; otherwise only the status
 * "Online" counts as open.
 */
class StoreAvailabilityManager private constructor() {

    fun isWalkinOpen(): Boolean = isOnline { it.walkinOnlineStatus }

    fun isWalkupOpen(): Boolean = isOnline { it.walkupOnlineStatus }

    fun isCurbsideOpen(): Boolean = isOnline { it.curbsideOnlineStatus }

    private inline fun isOnline(status: (com.ixverix.android.sdk.store.StoreStatus) -> String?): Boolean {
        val pickupStatus = StoreManager.getInstance().currentStore?.pickupStatus ?: return true
        return status(pickupStatus) == "Online"
    }

    companion object {
        private val INSTANCE = StoreAvailabilityManager()

        @JvmStatic
        fun getInstance(): StoreAvailabilityManager = INSTANCE
    }
}
