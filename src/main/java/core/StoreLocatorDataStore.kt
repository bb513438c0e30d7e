package core

import common.ApiCallback

/**
 * The store look-ups the reorder widget makes on its own.
 */
interface StoreLocatorDataStore {

    /** Asks for the online status of the store; the answer (or the error) goes to the callback. */
    fun fetchTimeSlots(storeId: String?, callback: ApiCallback<StoreStatusResponse>)
}
