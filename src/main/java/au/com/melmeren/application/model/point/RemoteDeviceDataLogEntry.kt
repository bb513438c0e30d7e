/*
 * Describes one device status report: location, battery and backlight status, speed, device type
 * and an exception trace. Moshi can read and write it as JSON, it is Java-serialisable, and six of
 * its properties have defaults.
 */
package au.com.melmeren.application.model.point

import android.os.Build

import au.com.melmeren.model.geo.Location

import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.util.Date

/**
 * Default dates are taken when an entry is constructed, so an entry decoded from JSON that lacks
 * them carries the time of decoding. A missing osVersion likewise comes from the device doing the
 * decoding.
 */
@JsonClass(generateAdapter = true)
data class RemoteDeviceDataLogEntry (

        val timeStamp: Date = Date(),
        val osVersion: String = Build.VERSION.RELEASE.toString(),
        val sdkVersion: String = "17.1.0",
        val geoLocation: Location,
        val apiKey: String,
        val installationRef: String,
        val batteryStatus: String,
        val backLightStatus: String,
        val platform: String = "Android",
        val speed: String,
        val deviceType: String,
        val lastUpdateTime: Date = Date(),
        val exceptionTraceLog: String,
        val state: String = "ACTIVE")
    : Serializable
