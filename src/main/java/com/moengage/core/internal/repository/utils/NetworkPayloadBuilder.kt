/*
 * Builds request bodies for device authorization, remote logging and device data calls. The
 * builder keeps no state, so its methods can be called in any order. Authorization wraps the given
 * value under "app_key" and encrypts it. The log payload turns each RemoteLog into a field holding
 * its type, time, message, key-value data and error string, and adds a meta object from the
 * caller's JsonObjectBuilder. The device payload copies DeviceInfo fields and passes deviceMeta
 * and body through unchanged.
 */
package com.moengage.core.internal.repository.utils

import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.model.data.DeviceInfo
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.model.network.data.DeviceDataPayload
import com.moengage.core.internal.model.network.data.DeviceMeta
import com.moengage.core.internal.model.network.logger.LogRequestField
import com.moengage.core.internal.model.network.logger.LogRequestLakeField
import com.moengage.core.internal.model.network.logger.LogRequestPayload
import com.moengage.core.internal.model.network.security.DeviceAuthorizationPayload
import com.moengage.core.internal.utils.JsonObjectBuilder
import com.moengage.core.internal.utils.convertToJsonElement
import com.moengage.core.internal.utils.getEncryptedAuthorizationBody
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The builder to build network call payloads.
 */
internal class NetworkPayloadBuilder {

    /**
     * creates dataPayload for authorize device network call.
     *
     * @throws SecurityModuleMissingException CryptographyFailedException
     */
    @Throws(SecurityModuleMissingException::class, CryptographyFailedException::class)
    internal fun buildAuthorizeDevicePayload(body: String): DeviceAuthorizationPayload {
        // The value is nested under "app_key" before encryption, and any exception from
        // getEncryptedAuthorizationBody reaches the caller as declared in @Throws.
        val authorizationPayload = buildJsonObject { put("app_key", body) }
        val encryptedBody = getEncryptedAuthorizationBody(requestBody = authorizationPayload)
        return DeviceAuthorizationPayload(encryptedBody)
    }

    /**
     * creates the data payload for log api:
     */

    internal fun buildLogRequestPayload(
        logs: List<RemoteLog>,
        sessionId: String? = null,
        objectBuilder: JsonObjectBuilder
    ): LogRequestPayload {
        // Sized to the number of logs, since exactly one request field is added per log, in input
        // order.
        val logRequestList: MutableList<LogRequestField> = ArrayList(logs.size)

        for (log in logs) {
            // Each log-data entry becomes its own single-key map, so entries a=1 and b="x" give
            // [{a:1},{b:"x"}] rather than one two-key map. Empty log data gives null, not an empty
            // list.
            val fieldsMap: List<Map<String, JsonElement>>? =
                if (log.remoteMessage.logData.isNotEmpty()) {
                    val elements = ArrayList<Map<String, JsonElement>>()
                    for (logData in log.remoteMessage.logData) {
                        elements.add(mapOf(logData.key to logData.value.convertToJsonElement()))
                    }
                    elements
                } else {
                    null
                }

            // Blank error strings such as "  " are sent as null, so only meaningful errors appear
            // in the payload.
            val errorString: String? =
                if (log.remoteMessage.errorString.isNullOrBlank()) null else log.remoteMessage.errorString

            val logRequestLakeField: LogRequestLakeField =
                LogRequestLakeField(log.remoteMessage.message, fieldsMap, errorString)
            val requestField = LogRequestField(log.logType, log.time, logRequestLakeField)
            logRequestList.add(requestField)
        }
        // The "session-id" key is added only for a non-null session id. Otherwise the meta is
        // whatever the builder already holds.
        val logRequestMeta = if (sessionId == null) {
            objectBuilder.build()
        } else {
            objectBuilder.putString("session-id", sessionId).build()
        }
        return LogRequestPayload(logRequestList, logRequestMeta)
    }

    /**
     * creates dataPayload for device network call.
     */
    internal fun buildDevicePayload(
        deviceInfo: DeviceInfo?,
        deviceMeta: DeviceMeta,
        body: JsonObject
    ): DeviceDataPayload {
        // When deviceInfo is null, every device field is null, but deviceMeta and body are always
        // included.
        return DeviceDataPayload(
            os = deviceInfo?.osVersion,
            osVersionCode = deviceInfo?.osApiLevel,
            osName = deviceInfo?.name,
            model = deviceInfo?.model,
            product = deviceInfo?.product,
            manufacturer = deviceInfo?.manufacturer,
            carrier = deviceInfo?.carrier,
            densityDpi = deviceInfo?.densityDpi,
            width = deviceInfo?.width,
            height = deviceInfo?.height,
            gaid = deviceInfo?.gaid,
            isLat = deviceInfo?.isLimitedAdTracking,
            androidId = deviceInfo?.androidId,
            deviceMeta = deviceMeta,
            body = body
        )
    }
}
