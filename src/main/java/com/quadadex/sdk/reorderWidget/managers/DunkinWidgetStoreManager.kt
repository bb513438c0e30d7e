/*
 * Holds the widget's current store and persists it as JSON under currentStoreKey in the widget
 * settings cache. Each assignment also zeroes four retrieval timestamps in
 * DunkinWidgetOrderManager. Order-again store ids come from the order history, and a stores-by-id
 * response is parsed into storesById. The slot, nearby-store and logout hooks do nothing here.
 */
package com.quadadex.sdk.reorderWidget.managers

import com.ixverix.android.sdk.cart.order.AvailableTimeSlots
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.IOException
import java.util.HashMap
import common.Logger
import common.LogoutEvent
import common.StoreInfo
import common.StoreManagerBase

object DunkinWidgetStoreManager : StoreManagerBase<StoreInfo>() {

    /**
     * Store number to the time in milliseconds it was last passed to resetStoreInfoTimeStamp; a
     * later call replaces the earlier time.
     */
    private val storeNumberWithTimeStamp = HashMap<String, Long>()

   /**
    * Runs on every assignment, including one to the same store. If JSON conversion throws, the
    * cache keeps its previous value while field already holds the new store.
    */
   public override var currentStore: StoreInfo? = null
       set(value) {

           DunkinWidgetOrderManager.setRecentOrdersRetrievedTimestamp(0L)
           DunkinWidgetOrderManager.setOrderHistoryRetrievedTimestamp(0L)
           DunkinWidgetOrderManager.setRecentItemsRetrievedTimestamp(0L)
           DunkinWidgetOrderManager.setFrequentItemsRetrievedTimestamp(0L)

           field = value

           if (field == null) {
               DunkinWidgetSettingsManager.putInCache(CURR_STORE_KEY, "")
           } else {
               try {
                   DunkinWidgetSettingsManager.putInCache(CURR_STORE_KEY, GsonInstrumentation.toJson(Gson(), field))
               } catch (e: Exception) {
                   Logger.logException(e)
               }

           }
       }

    private const val CURR_STORE_KEY = "currentStoreKey"
    private const val STORES_LIST = "data"



     /**
      * One id per order, duplicates removed with first-seen order kept: storeIds 12, 7, 12 give
      * 12, 7.
      */
     override val orderAgainStoreIds: List<String>
         get() = DunkinWidgetOrderManager.orderHistory
             .map { it.storeId }
             .distinct()

    override  val  isAvailableSlotsStale: Boolean
        get() = false


    override   fun updateActualStoresNearLoc(storesList: List<StoreInfo>?) {
    }


    override  fun retrieveSlotsComplete(slots: AvailableTimeSlots?) {
    }

    override fun onLoggedOutEvent(logoutEvent: LogoutEvent) {
    }
    /**
     * Reads the "data" array; on an IOException the error is logged and storesById becomes an
     * empty list.
     */
    override fun retrieveStoresByIdComplete(jo: JsonObject) {

        var storesListById: List<StoreInfo> = ArrayList<StoreInfo>()

        try {
            val jarr = jo.getAsJsonArray(STORES_LIST)
            val mGson = Gson()
            val storeListType = object : TypeToken<List<StoreInfo?>?>() {}.type
            storesListById = GsonInstrumentation.fromJson(mGson, jarr.toString(), storeListType)

        } catch (e: IOException) {
            Logger.logException(e)
        }

        storesById = storesListById
    }
        fun resetStoreInfoTimeStamp(storeInfo: StoreInfo) {
            storeNumberWithTimeStamp.put(storeInfo.storeNumber, System.currentTimeMillis())
            }



}
