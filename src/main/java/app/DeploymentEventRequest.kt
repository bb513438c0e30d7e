package app

import o.DeploymentEvent

import o.ApiRequest

import com.google.gson.annotations.SerializedName

class DeploymentEventRequest(
    @SerializedName("eventName") val eventName: DeploymentEvent,
    @SerializedName("applicationId") val applicationId: String,
    @SerializedName("deviceToken") val deviceToken: String,
    @SerializedName("serviceCommunicationId") val serviceCommunicationId: String,
    @SerializedName("osName") val osName: String,
) : ApiRequest
