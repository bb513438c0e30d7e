// Stand-in for the location SDK's device credentials of the newer request format (outside code, not
// in the tree; the tree's au.com.melmeren.application.model.credentials.DeviceCredentials is the older
// one, with other fields), written from point.net.engine.DataLogWorker and RuleDownloadWorker: the
// device's id (data log) or key (rules) and its platform.
package au.com.melmeren.point.net.engine.model

import java.io.Serializable

data class DeviceCredentials(
    val deviceKey: String = "",
    val platform: String,
    val deviceId: String = ""
) : Serializable
