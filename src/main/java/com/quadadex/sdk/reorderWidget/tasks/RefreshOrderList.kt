/*
 * Refreshes the data behind the order widget each time the class is constructed, as a chain of
 * async steps. A guest user gets not_signed_in. Otherwise app settings, refetched when stale, can
 * stop the refresh for maintenance or an outdated app version. After that, order history is
 * reloaded, the stores of those orders are fetched and attached to each order, and the widget is
 * redrawn. Each step starts the next from its callback, and the results are kept in shared manager
 * singletons.
 */
package com.quadadex.sdk.reorderWidget.tasks

import android.content.Context

import com.quadadex.sdk.reorderWidget.interfaces.HandleActionInterface
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetSettingsManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetStoreManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetUserManager

import common.AppLogger
import common.ResponseCallback

internal class RefreshOrderList(val context:Context, private val handleActionInterface: HandleActionInterface) {

init {
if (DunkinWidgetUserManager.isGuest) {
handleActionInterface.showError("not_signed_in")
} else {
getAppSettingsStatus()
  }
 }

private fun updateUI() {
handleActionInterface.refreshWidget()
}

private fun getAppSettingsStatus() {
val isAppSettingsStatusStale = DunkinWidgetSettingsManager.isAppSettingsStatusStale()

if (isAppSettingsStatusStale) {
// A failed settings fetch skips the maintenance and version checks and goes straight to order
// history.
DunkinWidgetSettingsManager.retrieveAppSettingsStatus(object : ResponseCallback<Any?> {
    override fun complete(i: Int, obj: Any?) {
    checkMaintenanceMode()
     }

    override fun error(throwable: Throwable) {
    getOrderHistory()
      }
    })
 }

else {
checkMaintenanceMode()
  }
 }
private fun getOrderHistory() {
// History is emptied before the request, so a failed request does not leave earlier orders behind.
DunkinWidgetOrderManager.setOrderHistory(ArrayList(), "")
DunkinWidgetOrderManager.retrieveOrderHistory(3, object : ResponseCallback<Any?> {
 override fun complete(i: Int, obj: Any?) {
    retrieveStoreById()
   }

 override fun error(throwable: Throwable) {
 handleActionInterface.showError("backend_error")
    }
  })
 }

private fun checkMaintenanceMode() {
try {
val appSettings = DunkinWidgetSettingsManager.appSettingsStatus

// If the settings or their availability are null, order history is loaded without the checks.
// Exceptions, such as one from getPackageInfo, are only logged.
if (appSettings != null) {
val appSettingsAvailability = appSettings.systemStatus
val minimumVersionCode = appSettings.minimumAppVersion
val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
val versionCode = pInfo.versionCode

if (appSettingsAvailability != null) {
when (appSettingsAvailability) {
        "OfflineForMaintenance" -> {
        handleActionInterface.showError("maintenance_mode_error")
         }

       else -> {
        // Example: a minimum of 120 with an installed versionCode of 118 gives
        // force_upgrade_error, while equal codes continue to order history.
        if (minimumVersionCode > versionCode) {
        handleActionInterface.showError("force_upgrade_error")
         } else {
        getOrderHistory()
         }
      }
    }
  } else {
  getOrderHistory()
  }
  } else {
  getOrderHistory()
  }

} catch (e: java.lang.Exception) {
AppLogger.instance.error("RefreshOrderList", e)
   } }

 private fun retrieveStoreById() {
val orderHistory = DunkinWidgetOrderManager.orderHistory

// An empty history redraws the widget at once, with no store request.
if (orderHistory.isEmpty()) {
updateUI()
 } else {
  val storeIds = ArrayList<String>()

 // Store ids are collected one per order, so repeated ids stay in the list.
 for (dunkinOrder in orderHistory) {
 val storeId = dunkinOrder.storeId
  storeIds.add(storeId)
  }

  DunkinWidgetStoreManager.retrieveStoresById(storeIds, object : ResponseCallback<Any?> {
   override fun complete(i: Int, obj: Any?) {
      // When no stores come back, the history is saved unchanged and the widget still redraws.
      if (DunkinWidgetStoreManager.storesById != null && DunkinWidgetStoreManager.storesById?.isNotEmpty()!!) {
        for (mStore in DunkinWidgetStoreManager.storesById!!) {
           mStore?.also {
            DunkinWidgetStoreManager.resetStoreInfoTimeStamp(it)
           }
           // Each returned store is attached to every order with the same storeId, after its info
           // timestamp is reset.
           for (order in orderHistory) {
             if (order.storeId == mStore?.storeId) {
                order.setStore(mStore)
             }
           }
        }
     }
      // The history is written back, with stores attached, before the widget is refreshed.
      DunkinWidgetOrderManager.setOrderHistory(orderHistory)
      updateUI()
     }

   override fun error(throwable: Throwable) {
      handleActionInterface.showError("backend_error")
     }
     })
   }
  }
}
