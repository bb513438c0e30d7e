// Stand-in for the location SDK's client data of the newer rules request (outside code, not in the
// tree; the tree's au.com.melmeren.application.model.point.ClientData is the older one), written from
// point.net.engine.RuleDownloadWorker: who and where the device is when it asks for rules.
package au.com.melmeren.point.net.engine.model

import java.io.Serializable

data class ClientData(
    val userId: String,
    val sessionId: String,
    val connectivity: String,
    val isScreenOn: String,
    val deviceModel: String,
    val deviceFirmware: String,
    val speed: Float
) : Serializable
