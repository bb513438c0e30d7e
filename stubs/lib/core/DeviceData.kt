// Stand-in for the location SDK's device data (outside code, not in the tree), written from
// point.net.engine.RuleDownloadWorker: the session the device is in and where it is.
package core

import au.com.melmeren.model.geo.Point

class DeviceData(private val sessionId: String, val point: Point) {
    fun getSessionId(): String = sessionId
}
