package com.quadadex.sdk.reorderWidget.managers

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.settings.objects.AppSettings
import com.ixverix.android.sdk.settings.objects.AppSettingsStatus
import com.quadadex.sdk.reorderWidget.interfaces.OnStorePickupClickListener
import common.ResultCallback
import common.SettingsCache
import o.SecondaryAppSettingsApiFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DunkinWidgetSettingsManager : SettingsCache() {

    private const val CURBSIDE_CHECKIN_KEY = "curbsideCheckin"
    private const val PICKUP_TYPE_KEY = "pickupType"
    private const val APP_SETTINGS_STATUS_KEY = "appSettingsStatus"

    /** How long a read app settings status stays fresh: 5 minutes. */
    private const val SETTINGS_STATUS_TTL_MILLIS = 5 * 60 * 1000L

    private var appSettingsStatusTimestamp = 0L

    /** The app settings, as the app's settings manager holds them; null before the first load. */
    fun getAppSettings(): AppSettings? = DunkinSettingsManager.getInstance().appSettings

    /** True before the first load of the app settings and once they are old. */
    val isAppSettingsStale: Boolean
        get() = DunkinSettingsManager.getInstance().isAppSettingsStale

    /** Loads the app settings again through the app's settings manager. */
    fun retrieveAppSettings(callback: ResultCallback<Any?>?) {
        DunkinSettingsManager.getInstance().retrieveAppSettings(callback)
    }

    /** The app settings status last read (system status, minimum app version); null before. */
    val appSettingsStatus: AppSettingsStatus?
        get() = getFromCache(APP_SETTINGS_STATUS_KEY) as? AppSettingsStatus

    /** True before the first read of the status and once it is older than 5 minutes. */
    fun isAppSettingsStatusStale(): Boolean =
        appSettingsStatus == null || System.currentTimeMillis() - appSettingsStatusTimestamp > SETTINGS_STATUS_TTL_MILLIS

    /**
     * Reads the app settings status from the server and keeps it; the callback gets complete with
     * the HTTP code and the status, or error with the failure.
     */
    fun retrieveAppSettingsStatus(callback: ResultCallback<Any?>?) {
        SecondaryAppSettingsApiFactory().create().getSettingsStatus().enqueue(object : Callback<AppSettingsStatus> {
            override fun onResponse(call: Call<AppSettingsStatus>, response: Response<AppSettingsStatus>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    putInCache(APP_SETTINGS_STATUS_KEY, body)
                    appSettingsStatusTimestamp = System.currentTimeMillis()
                    callback?.complete(response.code(), body)
                } else {
                    callback?.error(IllegalStateException("App settings status request failed: HTTP " + response.code()))
                }
            }

            override fun onFailure(call: Call<AppSettingsStatus>, t: Throwable) {
                callback?.error(t)
            }
        })
    }

    fun setPickupType(type: OnStorePickupClickListener.Type?) {
        if (type != null) {
            // The type is stored as its Int code. Null is stored as an empty string.
            putInCache(PICKUP_TYPE_KEY, type.typeInt)
        } else {
            putInCache(PICKUP_TYPE_KEY, "")
        }
    }

    fun getPickupType(): OnStorePickupClickListener.Type? {
        // A missing key gives null.
        val value = getFromCache(PICKUP_TYPE_KEY) as? Int
        return if (value != null) OnStorePickupClickListener.Type.getType(value) else null
    }

    fun getCurbsideCheckin() : Boolean {
        // A missing key counts as false.
        return ((getFromCache(CURBSIDE_CHECKIN_KEY) != null) && (getFromCache(CURBSIDE_CHECKIN_KEY) as Boolean))
    }
}
