/*
 * Handles the lookup that comes before a store search: on completion it builds a query from the
 * city list in the response object given at construction and starts the search service, and on
 * failure it clears the progress dialog and shows a search error.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.DebugLog
import o.LocationServiceResponse
import o.ServiceCallback
import o.ServiceErrorEvent
import o.ServiceException

class LocationSearchCallback(
    private val locationData: LocationServiceResponse,
    private val zipCode: String,
    @JvmField val fragment: LocationFragment,
) : ServiceCallback<Any?> {
    override fun complete(code: Int, data: Any?) {
        val cityList = locationData.locationData.cityStateList()
        val searchCityState =
            if (cityList.isNotEmpty()) {
                // Prefers the entry flagged default, otherwise the first; e.g. Boston and MA with
                // zip 02101 yield "Boston, MA 02101".
                cityList.find { it.isDefault } ?: cityList[0]
            } else {
                // An empty list ends the flow here, so the dialog is dismissed and no search
                // starts.
                fragment.hideFragmentProgressDialog()
                return
            }
        val requestStr = "${searchCityState.city}, ${searchCityState.state} $zipCode"
        fragment.startSearchIntentService(requestStr)
    }

    override fun error(throwable: Throwable?) {
        fragment.hideFragmentProgressDialog()
        fragment.showSearchError()

        // Only service failures are logged and broadcast as ServiceErrorEvent; other errors stop
        // after the error message.
        if (throwable != null && throwable is ServiceException) {
            if (DebugLog.isEnabled()) {
                LogInstrumentation.e("LocationFragment", "====================LocationService error===================")
            }
            fragment.bus.post(ServiceErrorEvent())
        }
    }
}
