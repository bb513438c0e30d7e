/*
 * Handles location-update broadcasts. When the geo-triggering service is not alive and
 * notifications are enabled, it starts the service first. It then passes any location result
 * carried by the intent to the engine's location handler.
 */
package au.com.melmeren.point.net.engine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import common.NotificationSettings
import core.asEngine
import core.geoTriggeringService
import core.isGeoTriggeringServiceActive
import core.isGeoTriggeringServiceAlive

/** @suppress */
class LocationUpdatesReceiver : BroadcastReceiver() {

    internal companion object {
        const val ACTION_PROCESS_UPDATES = "au.com.melmeren.point.net.engine.PROCESS_UPDATES"
    }

    /**
     * Handle receiving the location updates
     *
     * @param context : calling context
     * @param intent : received intent
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action return before any service or location work.
        if (ACTION_PROCESS_UPDATES != intent.action) return

        if (!isGeoTriggeringServiceAlive && NotificationSettings.getInstance(context).isAreNotificationsEnabled()) {
            geoTriggeringService(context.applicationContext).start()
            isGeoTriggeringServiceActive = true
        }

        // extractResult gives null when the intent carries no location result, and then nothing
        // reaches the handler.
        val locationResult: LocationResult? = LocationResult.extractResult(intent)
        if (null != locationResult) {
            context.applicationContext.asEngine().ruleEngineLocationHandler(locationResult)
        }
    }
}
