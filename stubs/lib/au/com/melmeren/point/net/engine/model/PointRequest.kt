// Stand-in for the location SDK's requests of the newer format (outside code, not in the tree; the
// tree's au.com.melmeren.application.model.point.PointRequest is the older one), written from
// point.net.engine.DataLogWorker and RuleDownloadWorker: the rules request and the data log request.
package au.com.melmeren.point.net.engine.model

import au.com.melmeren.model.geo.Point
import java.io.Serializable

sealed class PointRequest : Serializable {

    data class RulesRequest(
        val clientData: ClientData,
        val currentDevicePosition: Point,
        val rulesVersion: Int,
        val version: String,
        val deviceCredentials: DeviceCredentials,
        val requestType: String = "rules",
        val triggerReason: String?
    ) : PointRequest()

    data class DataLogRequest(
        val dataLogEntry: RemoteDeviceDataLogEntry,
        val deviceSdkDetail: String,
        val credentials: DeviceCredentials,
        val requestType: String = "dataLog"
    ) : PointRequest()
}
