// Stand-in for the location SDK's data log entry of the newer request format (outside code, not in
// the tree; the tree's au.com.melmeren.application.model.point.RemoteDeviceDataLogEntry is the older
// one), written from point.net.engine.DataLogWorker: the device's state when a crash log is sent.
package au.com.melmeren.point.net.engine.model

import au.com.melmeren.model.geo.Location
import java.io.Serializable
import java.util.Date

data class RemoteDeviceDataLogEntry(
    val timeStamp: Date = Date(),
    val location: Location,
    val appVersion: String,
    val applicationOpen: Boolean,
    val appRunState: String,
    val screenState: String,
    val speed: String,
    val deviceManufacturer: String,
    val stacktrace: String
) : Serializable
