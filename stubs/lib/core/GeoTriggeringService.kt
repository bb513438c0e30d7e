// Stand-in for the location SDK's geo-triggering service and its engine entry (outside code, not
// in the tree), written from its callers (point.net.engine.GeoTriggeringWorker and
// LocationUpdatesReceiver): the service that a worker starts and stops, the flags that tell whether
// it runs, and the rule engine's location handler. Plain: no location tracking, no rule engine.
package core

import android.content.Context
import com.google.android.gms.location.LocationResult

/** The geo-triggering service of one app. */
class GeoTriggeringService internal constructor(private val context: Context) {

    /** Starts the service; the caller marks it active afterwards. No location tracking here. */
    fun start() {
    }

    /** Stops the service; it is no longer active. */
    fun stop() {
        isGeoTriggeringServiceActive = false
    }
}

/** Whether geo-triggering was started and not stopped since. */
@Volatile
var isGeoTriggeringServiceActive: Boolean = false

/** Whether the geo-triggering service is running: it runs while it is active. */
val isGeoTriggeringServiceAlive: Boolean
    get() = isGeoTriggeringServiceActive

/** The geo-triggering service of the app that [context] belongs to. */
fun geoTriggeringService(context: Context): GeoTriggeringService =
    GeoTriggeringService(context.applicationContext)

/** The rule engine of the app that this context belongs to. */
fun Context.asEngine(): RuleEngine = RuleEngine(applicationContext)

/** The location SDK's rule engine, as far as a location broadcast reaches it. */
class RuleEngine internal constructor(private val context: Context) {

    /** Hands a batch of location updates to the rules; there are no rules here. */
    fun ruleEngineLocationHandler(locationResult: LocationResult) {
    }
}
