package app

import common.NotificationStatus as DeploymentEvent

import com.google.gson.annotations.SerializedName

/**
 * Body of a push notification deployment event: what happened to a message (see [DeploymentEvent]),
 * for which app and device token, and the message's communication id.
 */
class DeploymentEventRequest(
    @SerializedName("eventName") val eventName: DeploymentEvent,
    @SerializedName("applicationId") val applicationId: String,
    @SerializedName("deviceToken") val deviceToken: String,
    @SerializedName("serviceCommunicationId") val serviceCommunicationId: String,
    @SerializedName("osName") val osName: String,
)
