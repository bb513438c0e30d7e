/*
 * Fetches a store's time-slot status through the store locator data store and reports it on an
 * OnStoreStatusListener. "Online" maps to onStoreAvailable and "ClosingSoon" to
 * onStoreClosingSoon; a null result, a null or empty status, any other status, an exception or an
 * API failure ends in onError.
 */
package com.quadadex.sdk.reorderWidget.utils

import android.content.Context
import com.quadadex.sdk.reorderWidget.interfaces.OnStoreStatusListener
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import common.ApiCallback
import common.ApiError
import common.Logger
import common.StoreInfo
import core.StoreLocatorDataStore
import core.StoreLocatorDataStoreImpl
import core.StoreStatusResponse
import retrofit2.Call

class   OrderFlow (val context: Context) {

    private val mStoreLocatorDataStore: StoreLocatorDataStore = StoreLocatorDataStoreImpl(context)
    fun doGetStoreOnlineStatus(storeInfo: StoreInfo, listener: OnStoreStatusListener) {
        mStoreLocatorDataStore.fetchTimeSlots(storeInfo.storeId, object : ApiCallback<StoreStatusResponse> {
            override fun complete(responseCode: Int, result: StoreStatusResponse?) {
                if (result == null) {
                    listener.onError()
                    return
                }
                try {
                    val status = result.statusText()
                    if (status.isNullOrEmpty()) {
                        listener.onError()
                        return
                    }
                    // This runs before the status is matched, so the active order's store is
                    // updated even when the status then leads to onError.
                    DunkinWidgetOrderManager.activeOrder?.store?.updateStatus(result)
                    when (status) {
                        "Online" -> listener.onStoreAvailable()
                        "ClosingSoon" -> listener.onStoreClosingSoon()
                        else -> listener.onError()
                    }
                } catch (e: Exception) {
                    // A throw from statusText, updateStatus or a listener callback lands here, so
                    // a listener can get onError after its success callback.
                    Logger.logError("Exception", e)
                    listener.onError()
                }
            }

            override fun error(failure: ApiError?, call: Call<StoreStatusResponse>) {
                // A null failure is not logged, but onError is still called.
                failure?.let { Logger.logError("Exception", common.ApiErrorParser.parse(it, context)) }
                listener.onError()
            }
        })

    }
}
