/*
 * Holds the remote settings: logging and alarm switches, checkout accuracy limits, GPS and Wi-Fi
 * accuracy thresholds, nested heartbeat and tempo settings, a use-case type, and an update
 * interval of 86400 (24 * 60 * 60). Every parameter has a default.
 */
package au.com.melmeren.model

import com.squareup.moshi.JsonClass
import repackaged.UseCaseType

@JsonClass(generateAdapter = true)
data class RemoteConfig constructor(
    val applicationLoggingEnabled: Boolean = false,
    val checkoutDistanceAccuracy: Double = 50.0,
    val checkoutTimeAccuracy: Double = 60.0,
    val enableAlarmClock: Boolean = false,
    val filteringEnabled: Boolean = false,
    val heartbeat: HeartBeatConfig = HeartBeatConfig(),
    val tempo: TempoConfig = TempoConfig(),
    val trackingOnGpsAccuracyThreshold: Double = 200.0,
    val triggeringOnGpsAccuracyThreshold: Double = 20.0,
    val triggeringOnWifiAccuracyThreshold: Double = 100.0,
    val useCaseType: UseCaseType = UseCaseType.DEFAULT,
    val remoteConfigUpdateInterval: Int = 24 * 60 * 60
)
