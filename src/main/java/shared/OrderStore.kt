package shared

import common.StoreInfo
import core.StoreStatusResponse

/**
 * The store of an order, as the order JSON carries it under "store": the store's details and its
 * status, which a later online-status answer updates.
 */
class OrderStore : StoreInfo() {

    /** The store's id (the same as [getStoreId]). */
    val id: String?
        get() = storeId

    /** The store's phone number. */
    fun getPhoneNumber(): String? = phone

    /**
     * Takes the overall status and the per-pickup-type statuses of an online-status answer; the
     * parts the answer lacks stay as they were.
     */
    fun updateStatus(response: StoreStatusResponse?) {
        if (response == null) {
            return
        }
        response.statusText()?.let { status = it }
        val availability = pickupAvailability ?: PickupAvailability()
        response.walkupOnlineStatus?.let { availability.walkUpStatus = it }
        response.driveinOnlineStatus?.let { availability.driveThroughStatus = it }
        response.walkinOnlineStatus?.let { availability.dineInStatus = it }
        response.curbsideOnlineStatus?.let { availability.curbsideStatus = it }
        pickupAvailability = availability
    }
}
