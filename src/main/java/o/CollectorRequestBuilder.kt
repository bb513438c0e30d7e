/*
 * Builds and sends telemetry to a remote collector. sendActivity flattens an activity's device,
 * SDK, screen, codec, network, error and optional app-config details into one JSON object, picks a
 * payload type and wraps both in a one-element JSON array. It Base64-encodes that array,
 * form-encodes it with identifiers into a POST body, and turns the reply into a CollectorResponse.
 * If the reply cannot be parsed as JSON, sendClientError reports the failure in the background
 * through a GET to a second collector path, and an exception is thrown. Both paths end in
 * sendRequest, which configures a builder with the URL, headers, body and optional retry
 * attributes.
 */
package o

import android.os.BatteryManager
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Base64
import java.util.HashMap
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed for the typeOf(...).javaType calls that describe the String and Any types
 * handed to the request and response helpers.
 */
@OptIn(ExperimentalStdlibApi::class)
class CollectorRequestBuilder {

    /**
     * Read from HttpClientHolder.client when the instance is created. The fresh builder made in
     * the error path reads it again, and it is passed to every DragGestureNode built in
     * sendRequest.
     */
    @JvmField
    val httpClient: accessisTransformingStatep = HttpClientHolder.client

    /**
     * Each section (capabilities, SDK info, screen, codecs, network, error report, app config) is
     * built in its own JSONObject and then copied key by key into payloadObject. If two sections
     * wrote the same key, the later copy would win. A payload that parses as JSON returns a
     * CollectorResponse. A reply that cannot be parsed as a JSON object triggers a background
     * client-error report and then an Exception carrying the INTERNAL_ERROR message.
     */
    suspend fun sendActivity(collectorPayload: CollectorPayload): CollectorResponse {
        val payloadDataObject = JSONObject()

        val deviceDetails = collectorPayload.deviceDetails
        val deviceInfo = collectorPayload.activity.configuration.appId
        val deviceIndication = deviceDetails?.deviceInfo

        // The collector host is derived from the configuration's appId, so each app ID talks to
        // its own subdomain of the fixed collector domain.
        val prefix = StringFormatter.format("collector-%@.", deviceInfo)
        val url = "https://${prefix}perimeterx.net" + "/api/v1/collector/mobile"
        val payloadObject = JSONObject()

        // The mapping depends on the declaration order of the activity type enum. Reordering or
        // inserting constants silently changes the reported reason, and any ordinal above 10
        // throws NoWhenBranchMatchedException before anything is sent.
        val collectorType = when (collectorPayload.activity.type.ordinal) {
            0 -> CollectorValue.ACTIVITY_REASON_NEW_SESSION
            1 -> CollectorValue.ACTIVITY_REASON_TOKEN_SCHEDULED_UPDATE
            2 -> CollectorValue.ACTIVITY_REASON_APP_RETURNED_FROM_BACKGROUND
            3 -> CollectorValue.ACTIVITY_REASON_MISSING_TOKEN_AFTER_CHALLENGE_SOLVED
            4 -> CollectorValue.ACTIVITY_REASON_FIRST_TOUCH_EVENT
            5 -> CollectorValue.ACTIVITY_REASON_SCHEDULED_REPORT
            6 -> CollectorValue.ACTIVITY_REASON_CAPACITY_IS_FULL
            7 -> CollectorValue.ACTIVITY_REASON_APP_WENT_TO_BACKGROUND
            8 -> CollectorValue.ACTIVITY_REASON_HYBRID_APP_EVENT
            9 -> CollectorValue.ACTIVITY_REASON_ACCOUNT_DEFENDER_EVENT
            10 -> CollectorValue.ACTIVITY_REASON_SEND_APP_CONFIG
            else -> throw NoWhenBranchMatchedException()
        }

        payloadObject.putOpt("PX330", collectorType.value())

        // Without deviceDetails, no device, SDK, screen, codec or network keys are written. The
        // error-report keys and the type/data wrapper are still produced.
        if (deviceDetails != null) {
            val prefObj = JSONObject()
            deviceIndication?.capabilities?.let { deviceCapability ->
                val policy = collectorPayload.activity.configuration.policy
                // putOpt leaves a key out when its value is null, whereas put always writes.
                // Nullable fields such as the device ID or kernel version may therefore be absent
                // from the payload.
                prefObj.putOpt("PX1214", deviceCapability.deviceId)
                prefObj.put("PX91", deviceCapability.screenWidth)
                prefObj.put("PX92", deviceCapability.screenHeight)
                prefObj.put("PX21215", deviceCapability.screenDensity)
                prefObj.put("PX316", deviceCapability.hasSimCard)
                prefObj.putOpt("PX318", deviceCapability.osApiLevel.toString())
                prefObj.putOpt("PX319", deviceCapability.kernelVersion)
                prefObj.putOpt("PX320", deviceCapability.deviceModel)
                prefObj.putOpt("PX339", deviceCapability.manufacturer)
                prefObj.put(
                    "PX321",
                    deviceCapability.isEmulator
                )
                // Dividing by 1000 turns a millisecond count into seconds. For example, 12345678
                // becomes 12345 when the field is an integer type.
                prefObj.put("PX323", deviceCapability.timestampMillis / 1000)
                prefObj.put("PX322", CollectorValue.ANDROID.value())
                prefObj.put("PX337", deviceCapability.hasGyroscope)
                prefObj.put("PX336", deviceCapability.hasAccelerometer)
                prefObj.put("PX335", deviceCapability.hasMagnetometer)
                prefObj.put("PX334", deviceCapability.hasProximitySensor)
                prefObj.put("PX333", deviceCapability.hasLightSensor)
                prefObj.put("PX331", deviceCapability.hasNfc)
                prefObj.put("PX332", deviceCapability.hasBluetooth)
                prefObj.putOpt(
                    "PX421",
                    when (deviceCapability.isRooted) {
                        // Booleans in this section are sent as the collector's TRUE_VALUE or
                        // FALSE_VALUE strings, not as JSON booleans. The sensor and radio flags
                        // above are sent as raw JSON booleans.
                        true -> CollectorValue.TRUE_VALUE
                        false -> CollectorValue.FALSE_VALUE
                    }.value()
                )
                prefObj.putOpt(
                    "PX442",
                    when (deviceCapability.isDebuggable) {
                        true -> CollectorValue.TRUE_VALUE
                        false -> CollectorValue.FALSE_VALUE
                    }.value()
                )

                val deviceHardwareList = deviceCapability.hardwareFeatures
                // The list is stored as the text of a JSON array, not as a nested array. A
                // receiver sees a string such as ["a","b"] and must parse it again.
                val stringHardwareList = deviceHardwareList.map { it.toString() }

                prefObj.putOpt(
                    "PX21218",
                    JSONArrayInstrumentation.toString(JSONArray(stringHardwareList))
                )

                val deviceUserInfoList = deviceCapability.userInfoEntries
                val stringUserInfoList = deviceUserInfoList.map { it.toString() }

                prefObj.putOpt(
                    "PX21217",
                    JSONArrayInstrumentation.toString(JSONArray(stringUserInfoList))
                )

                prefObj.putOpt(
                    "PX21224",
                    when (policy.detectionPolicy.allowTouchDetection) {
                        true -> CollectorValue.TRUE_VALUE
                        false -> CollectorValue.FALSE_VALUE
                    }.value()
                )

                // PX21221 is true only when both touch and device-motion detection are allowed.
                // Touch allowed but motion denied gives FALSE_VALUE.
                prefObj.putOpt(
                    "PX21221",
                    when (policy.detectionPolicy.allowTouchDetection && policy.detectionPolicy.allowDeviceMotionDetection) {
                        true -> CollectorValue.TRUE_VALUE
                        false -> CollectorValue.FALSE_VALUE
                    }.value()
                )

                // Ordinal 0 maps to WIFI and ordinal 1 to CELLULAR. Any other ordinal throws. A
                // null connectionType falls through to the outer elvis, which writes
                // NOT_AVAILABLE.
                deviceCapability.connectionType?.let { capabilityName ->
                    val networkCapabilityType = when (capabilityName.ordinal) {
                        0 -> CollectorValue.WIFI
                        1 -> CollectorValue.CELLULAR
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }

                    prefObj.putOpt("PX317", networkCapabilityType.value())
                        ?: prefObj.putOpt(
                            "PX317",
                            CollectorValue.NOT_AVAILABLE.value()
                        )
                } ?: prefObj.putOpt(
                    "PX317",
                    CollectorValue.NOT_AVAILABLE.value()
                )

                // A null carrier name is sent as ERROR_MISSING_VALUE rather than being left out,
                // so PX344 is always present when capabilities exist.
                deviceCapability.carrierName?.let { connectionTypeInfo -> prefObj.putOpt(
                    "PX344",
                    connectionTypeInfo
                ) } ?: prefObj.putOpt("PX344", CollectorValue.ERROR_MISSING_VALUE.value())

                // The list always holds exactly one entry: either the carrier country code or
                // ERROR_MISSING_VALUE for an empty code. It is sent as JSON-array text, such as
                // ["us"].
                val fontsArray = mutableListOf<String>()
                if (deviceCapability.carrierCountryCode.isEmpty()) {
                    fontsArray.add(CollectorValue.ERROR_MISSING_VALUE.value())
                } else {
                    fontsArray.add(deviceCapability.carrierCountryCode)
                }

                prefObj.putOpt("PX347", JSONArrayInstrumentation.toString(JSONArray(fontsArray)))

                // Values are TelephonyManager network type codes
                deviceCapability.networkType?.let { networkCapabilityType ->
                    val userConnectionType = when (networkCapabilityType.toInt()) {
                        // For example, code 13 yields NETWORK_4G and code 20 yields NETWORK_5G.
                        // Zero or any unlisted code yields NETWORK_UNKNOWN, and a null networkType
                        // also ends in NETWORK_UNKNOWN through the outer elvis.
                        1, 2, 4, 7, 11 -> CollectorValue.NETWORK_2G
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> CollectorValue.NETWORK_3G
                        13 -> CollectorValue.NETWORK_4G
                        20 -> CollectorValue.NETWORK_5G
                        else -> CollectorValue.NETWORK_UNKNOWN
                    }

                    prefObj.putOpt("PX343", userConnectionType.value())
                        ?: prefObj.putOpt("PX343", CollectorValue.NETWORK_UNKNOWN.value())
                } ?: prefObj.putOpt(
                    "PX343",
                    CollectorValue.NETWORK_UNKNOWN.value()
                )

                // The battery keys are written only when batteryInfo is present. Otherwise PX413
                // through PX421 (except PX421 itself, written above) are simply absent.
                deviceCapability.batteryInfo?.let { deviceBatteryInfo ->
                    prefObj.put("PX415", deviceBatteryInfo.level)

                    val batteryHealth = when(deviceBatteryInfo.health) {
                        BatteryManager.BATTERY_HEALTH_COLD -> CollectorValue.BATTERY_HEALTH_COLD
                        BatteryManager.BATTERY_HEALTH_DEAD -> CollectorValue.BATTERY_HEALTH_DEAD
                        BatteryManager.BATTERY_HEALTH_GOOD -> CollectorValue.BATTERY_HEALTH_GOOD
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> CollectorValue.BATTERY_HEALTH_OVERHEAT
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> CollectorValue.BATTERY_HEALTH_OVER_VOLTAGE
                        BatteryManager.BATTERY_HEALTH_UNKNOWN -> CollectorValue.BATTERY_HEALTH_UNKNOWN
                        // Any health value outside the seven listed constants becomes
                        // BATTERY_HEALTH_MISSING, not BATTERY_HEALTH_UNKNOWN.
                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> CollectorValue.BATTERY_HEALTH_UNSPECIFIED_FAILURE
                        else -> CollectorValue.BATTERY_HEALTH_MISSING
                    }

                    prefObj.putOpt("PX413", batteryHealth.value())

                    val batteryChargingStatus = when (deviceBatteryInfo.plugged) {
                        // Only an exact match of the AC, USB or wireless constants is recognised.
                        // Zero (unplugged) or any other value, including combined bits, becomes
                        // BATTERY_PLUGGED_MISSING.
                        BatteryManager.BATTERY_PLUGGED_AC -> CollectorValue.BATTERY_PLUGGED_AC
                        BatteryManager.BATTERY_PLUGGED_USB -> CollectorValue.BATTERY_PLUGGED_USB
                        BatteryManager.BATTERY_PLUGGED_WIRELESS -> CollectorValue.BATTERY_PLUGGED_WIRELESS
                        else -> CollectorValue.BATTERY_PLUGGED_MISSING
                    }

                    prefObj.putOpt(
                        "PX416",
                        batteryChargingStatus.value()
                    )

                    // BatteryManager.BATTERY_STATUS_UNKNOWN and any unlisted status both become
                    // BATTERY_STATUS_UNKNOWN.
                    val batteryStatus = when (deviceBatteryInfo.status) {
                        BatteryManager.BATTERY_STATUS_CHARGING -> CollectorValue.BATTERY_STATUS_CHARGING
                        BatteryManager.BATTERY_STATUS_DISCHARGING -> CollectorValue.BATTERY_STATUS_DISCHARGING
                        BatteryManager.BATTERY_STATUS_FULL -> CollectorValue.BATTERY_STATUS_FULL
                        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> CollectorValue.BATTERY_STATUS_NOT_CHARGING
                        else -> CollectorValue.BATTERY_STATUS_UNKNOWN
                    }

                    prefObj.putOpt("PX414", batteryStatus.value())

                    // A null technology leaves PX419 out entirely.
                    deviceBatteryInfo.technology?.let { prefObj.putOpt("PX419", it) }
                    // BatteryManager reports temperature in tenths of a degree Celsius, so 315
                    // becomes 31.5. Converting to Float first keeps the decimal instead of
                    // truncating.
                    prefObj.put(
                        "PX418",
                        (deviceBatteryInfo.temperature.toFloat()) / 10
                    )
                    // Voltage comes in millivolts, so 4200 becomes 4.2.
                    prefObj.put(
                        "PX420",
                        (deviceBatteryInfo.voltage.toFloat()) / 1000
                    )
                }
            }

            // When capabilities are null, prefObj is empty and nothing is copied.
            for (key in prefObj.keys()) {
                payloadObject.putOpt(key, prefObj.get(key))
            }

            deviceIndication?.sdkInfo?.let { display ->
                val prefObj = JSONObject()

                val displayVersion = display.sdkVersion
                // The SDK version gets a "v" prefix, so "3" is sent as "v3".
                prefObj.putOpt("PX340", "v$displayVersion")
                prefObj.putOpt("PX342", display.appVersion)
                prefObj.putOpt("PX341", display.appName)
                prefObj.putOpt("PX348", display.packageName)
                prefObj.put("PX1159", display.versionCode)

                for (key in prefObj.keys()) {
                    payloadObject.putOpt(key, prefObj.get(key))
                }
            }

            deviceIndication?.screenInfo?.let { deviceScreen ->
                val prefObj = JSONObject()

                prefObj.put("PX345", deviceScreen.height)
                prefObj.put("PX351", deviceScreen.width)

                for (key in prefObj.keys()) {
                    payloadObject.putOpt(key, prefObj.get(key))
                }
            }

            // codecDetails is not null-checked, so this block always runs. Null count, firstType
            // or types values are skipped by putOpt.
            deviceDetails.codecDetails.let { mediaCodecDetails ->
                val prefObj = JSONObject()

                prefObj.putOpt("PX326", mediaCodecDetails.count)
                prefObj.putOpt("PX327", mediaCodecDetails.firstType)
                prefObj.putOpt("PX328", mediaCodecDetails.types)

                for (key in prefObj.keys()) {
                    payloadObject.putOpt(key, prefObj.get(key))
                }
            }

            // network may be null. PX259 and PX256 need it, but PX257 comes from
            // deviceDetails.networkCode and is written even when network is null.
            deviceDetails.networkDetails.let { network ->
                val prefObj = JSONObject()

                network?.let { preciseNetworkCapabilities -> prefObj.put(
                    "PX259",
                    preciseNetworkCapabilities.isConnected
                ) }
                network?.operatorName?.let { operatorName -> prefObj.putOpt(
                    "PX256",
                    operatorName
                ) }
                deviceDetails.networkCode?.let { networkCode -> prefObj.putOpt(
                    "PX257",
                    networkCode.toInt().toString()
                ) }

                for (key in prefObj.keys()) {
                    payloadObject.putOpt(key, prefObj.get(key))
                }
            }
        }

        val deviceInfoBlock = collectorPayload.errorReport

        val prefObj = JSONObject()

        // PX1163 and PX1186 are written only when the error report has a message. A missing
        // errorDetails falls back to FALSE_VALUE.
        deviceInfoBlock?.errorMessage?.let { deviceInfo -> prefObj.putOpt("PX1163", deviceInfo)
            prefObj.putOpt(
                "PX1186",
                deviceInfoBlock.errorDetails ?: CollectorValue.FALSE_VALUE.value()
            ) }
        // PX1208 is always written: the events as JSON-array text, or "[]" when there is no report
        // or no events.
        prefObj.putOpt(
            "PX1208",
            deviceInfoBlock?.events?.let { it -> JSONArrayInstrumentation.toString(JSONArray(it)) }
                ?: JSONArrayInstrumentation.toString(JSONArray(mutableListOf<String>())))
        // PX21219 is always written: the metadata map as JSON-object text, or "{}" when absent.
        prefObj.putOpt("PX21219",
            deviceInfoBlock?.metadata?.let { it ->
                val metadataObject = JSONObject()
                for ((key, value) in it) {
                    metadataObject.put(key, value)
                }
                JSONObjectInstrumentation.toString(metadataObject)
            }
                ?: JSONObjectInstrumentation.toString(JSONObject()))

        for (key in prefObj.keys()) {
            payloadObject.putOpt(key, prefObj.get(key))
        }

        // The app-config keys are added only for the send-app-config activity. For every other
        // activity type they are absent.
        if (collectorPayload.activity.type == ActivityType.SEND_APP_CONFIG_ACTIVITY) {
            val instrumentObj = collectorPayload.activity.configuration
            val prefObj = JSONObject()

            val detectionPolicy = instrumentObj.policy
            prefObj.putOpt(
                "PX21227",
                detectionPolicy.automaticInterceptorPolicy.interceptorType.toString().lowercase(
                    Locale.ROOT)
            )
            prefObj.putOpt(
                "PX21228",
                detectionPolicy.automaticInterceptorPolicy.interceptedDomains(instrumentObj.appId)
            )
            prefObj.putOpt(
                "PX21229",
                detectionPolicy.hybridAppPolicy.allowJavaScriptEvaluation
            )
            // The configured web root domains for this appId are combined with the configuration's
            // additional web root domains using +.
            prefObj.putOpt(
                "PX21231",
                instrumentObj.policy.hybridAppPolicy.webRootDomains(instrumentObj.appId) + instrumentObj.additionalWebRootDomains
            )
            prefObj.putOpt(
                "PX21232",
                detectionPolicy.detectionPolicy.allowTouchDetection
            )
            prefObj.putOpt(
                "PX21233",
                detectionPolicy.detectionPolicy.allowDeviceMotionDetection
            )
            prefObj.putOpt(
                "PX21238",
                detectionPolicy.storageMethod.toString().lowercase(Locale.ROOT)
            )

            for (key in prefObj.keys()) {
                payloadObject.putOpt(key, prefObj.get(key))
            }
        }

        val appDetails = collectorPayload.errorReport
        // The branches are checked in order, and the first match wins. An error message beats
        // everything, even a config activity. With no session, the type depends only on whether
        // networkDetails exist. With a session, ordinal 4 gives PX21223, ordinals 5–7 give
        // PX21222, and all others give PX325. For example, a session plus ordinal 6 yields
        // PX21222.
        val payloadType =
            when {
                appDetails?.errorMessage != null -> "PX1204"
                collectorPayload.activity.type == ActivityType.SEND_APP_CONFIG_ACTIVITY -> "PX21226"
                collectorPayload.activity.configuration.session == null -> when (collectorPayload.deviceDetails?.networkDetails != null) {
                    true -> "PX329"
                    false -> "PX315"
                }
                else -> when (collectorPayload.activity.type.ordinal) {
                    4, 5, 6, 7 -> {
                        when (collectorPayload.activity.type.ordinal) {
                            4 -> "PX21223"
                            else -> "PX21222"
                        }
                    }
                    else -> "PX325"
                }
            }

        payloadDataObject.putOpt(CollectorValue.TYPE.value(), payloadType)
        payloadDataObject.putOpt(CollectorValue.DATA.value(), payloadObject)

        // The type/data object is wrapped in a one-element JSON array, encoded as UTF-8 and then
        // Base64 (standard alphabet with padding). The result is URL-encoded again when the body
        // is assembled.
        val payload = "[$payloadDataObject]"
            .toByteArray(EastAsianCharsets.UTF_8)
            .let(Base64.getEncoder()::encodeToString)

        val body = JSONObject()
        body.putOpt(CollectorValue.PAYLOAD.value(), payload)
        body.putOpt(CollectorValue.UUID.value(), collectorPayload.activity.uuid)
        body.putOpt(CollectorValue.APPID.value(), collectorPayload.activity.configuration.appId)
        body.putOpt(CollectorValue.TAG.value(), "mobile")
        body.putOpt(CollectorValue.FTAG.value(), "22")
        // The activity's own sid takes precedence. Without one, the session's sessionId is used,
        // and if neither exists no SID field is sent.
        collectorPayload.activity.sid?.let { sid -> body.putOpt(CollectorValue.SID.value(), sid) } ?: run {
            collectorPayload.activity.configuration.session?.sessionId?.let { appInstanceId ->
                body.putOpt(
                    CollectorValue.SID.value(),
                    appInstanceId
                )
            }
        }
        collectorPayload.activity.vid?.let { vid -> body.putOpt(CollectorValue.VID.value(), vid) }

        // Every occurrence of "custom_param" in a key is replaced by the P value. For example,
        // "custom_param3" is sent as that value followed by "3". Other key text is kept as is.
        collectorPayload.activity.configuration.customParameters.forEach { (key, value) ->
            body.putOpt(key.replace("custom_param", CollectorValue.P.value()), value)
        }

        // Produces key=value pairs in the order the JSONObject yields its keys. Both sides are
        // URL-encoded as UTF-8, and the OTHER_PARAM separator is inserted only between pairs,
        // never before the first.
        val base64EncodedBody = body.keys().asSequence().fold("") { acc, key ->
            "$acc${if (acc.isNotEmpty()) QueryParameterSeparator.OTHER_PARAM.separator() else ""}${URLEncoder.encode(key, "UTF-8")}=${
                URLEncoder.encode(body.get(key).toString(), "UTF-8")
            }"
        }

        // The content type announces a form body, and the user agent is the fixed agent prefix
        // followed by the running SDK version.
        val headers = hashMapOf(
            HttpHeader.CONTENT_TYPE.headerName() to HttpHeaderValue.CONTENT_TYPE_APPLICATION_FORM.headerValue()
        ).also { headers ->
            headers.putAll(
                hashMapOf(
                    HttpHeader.USER_AGENT.headerName() to
                            HttpHeaderValue.PX_USER_AGENT.headerValue() + DalviTro.sdkVersion()
                )
            )
        }

        // Only the generic PX325 payload type passes true for deferToBackground. Every other type,
        // including error and config payloads, is sent without the retry attributes.
        val isActivityPayload = payloadDataObject.optString(CollectorValue.TYPE.value()) == "PX325"
        val response = sendRequest(url, HttpMethodType.POST, headers, base64EncodedBody, isActivityPayload)
        val responseType = typeOf<String>()
        // The response body is cast to String outside the try block. A failure or non-String
        // result there propagates to the caller without a client-error report.
        val responseText = response.INotificationSideChannel()
            .e1(accesstoDpSizekrfVVMjd.asInterface(responseType.javaType, String::class, responseType)) as String
        // Only the JSONObject parse is guarded. Any exception from it, including an empty or HTML
        // reply, takes the reporting path below.
        try {
            return CollectorResponse(JSONObject(responseText))
        } catch (e: Exception) {
            val errorInfo = mapOf(
                LogField.USER_INFO.fieldName() to "failed to decode token. response = $responseText",
                LogField.ERROR.fieldName() to (e.message ?: "<unknown exception>")
            )
            // A report is sent only when both an app ID and an application are available.
            // Otherwise the method just throws.
            val appId = ErrorReporterState.appId
            if (appId != null) {
                val application = ApplicationHolder.application
                if (application != null) {
                    val errorObject = JSONObject()
                    for ((key, value) in errorInfo) {
                        errorObject.putOpt(key, value)
                    }
                    // Device capabilities and SDK info are gathered fresh at failure time, because
                    // this path has no CollectorPayload details to reuse.
                    val deviceCapabilities = DeviceInfoCollector(null, DeviceInfoSource()).collect(application)
                    val sdkInfo = SdkInfoCollector.create(application)
                    // The report is launched on a new IO-dispatcher scope and is not awaited. The
                    // caller gets the exception at once, and the report's outcome is not tied to
                    // the caller's coroutine.
                    CoroutineScope(Dispatchers.IO).launch {
                        CollectorRequestBuilder().sendClientError(
                            appId,
                            JSONObjectInstrumentation.toString(errorObject),
                            false,
                            deviceCapabilities,
                            sdkInfo
                        )
                    }
                }
            }
            // The exception carries only the generic INTERNAL_ERROR message. The decode details go
            // solely into the background report.
            throw Exception(DalviTroErrorType.INTERNAL_ERROR.message())
        }
    }

    /**
     * The email argument is written under the APPID key and also picks the collector host.
     * appCrashed is encoded as TRUE_VALUE or FALSE_VALUE under SDK_CRASH.
     */
    suspend fun sendClientError(email: String, message: String, appCrashed: Boolean, deviceDetails: DeviceCapabilities, versionDetails: SdkInfo) {
        val obj = JSONObject()
        obj.putOpt(CollectorValue.MESSAGE.value(), message)
        obj.putOpt(
            CollectorValue.SDK_CRASH.value(),
            when (appCrashed) {
                true -> CollectorValue.TRUE_VALUE
                false -> CollectorValue.FALSE_VALUE
            }.value()
        )
        // TAG carries the same agent-plus-SDK-version string that the User-Agent header uses
        // below.
        obj.putOpt(CollectorValue.TAG.value(), HttpHeaderValue.PX_USER_AGENT.headerValue() + DalviTro.sdkVersion())
        obj.putOpt(CollectorValue.APPID.value(), email)
        obj.putOpt(CollectorValue.SDK_VERSION.value(), versionDetails.sdkVersion)
        obj.putOpt(CollectorValue.DEVICE_MODEL.value(), deviceDetails.deviceModel)
        obj.putOpt(CollectorValue.DEVICE_OS_VERSION.value(), deviceDetails.osVersion)
        obj.putOpt(CollectorValue.DEVICE_OS_NAME.value(), CollectorValue.ANDROID.value())

        val data = JSONObjectInstrumentation.toString(obj)
        // The JSON text is only URL-encoded, not Base64-encoded, before being placed into the
        // query string.
        val base64EncodedData = URLEncoder.encode(data, "UTF-8")
        val prefix = StringFormatter.format("collector-%@.", email)
        val clientErrorCollectorUrl = "https://" + prefix + "perimeterx.net" + "/api/v1/collector/clientError"
        // The whole report travels in the URL: the host path, the FIRST_PARAM separator, G=0, the
        // OTHER_PARAM separator, then R with the encoded JSON. A long message therefore produces a
        // long URL.
        val body = clientErrorCollectorUrl + QueryParameterSeparator.FIRST_PARAM.separator() + CollectorValue.G.value() + "=0" + QueryParameterSeparator.OTHER_PARAM.separator() + CollectorValue.R.value() + "=" + base64EncodedData
        val headers = hashMapOf(
            HttpHeader.USER_AGENT.headerName() to
                    HttpHeaderValue.PX_USER_AGENT.headerValue() + DalviTro.sdkVersion()
        )

        // The GET carries no body and never requests the background retry attributes.
        sendRequest(body, HttpMethodType.GET, headers, null, false)
    }

    /**
     * The builder is given the URL first, then configured per method ordinal, and finally wrapped
     * with httpClient in a DragGestureNode whose INotificationSideChannel() result is returned.
     * Any ordinal other than 0 or 1 throws.
     */
    suspend fun sendRequest(url: String, method: HttpMethodType, headers: HashMap<String, String>, body: String?, deferToBackground: Boolean): accessisListeningForEventsp {
        val requestID = this.httpClient
        val builder = DragGestureDetectorKtdetectVerticalDragGestures2()
        DragGestureDetectorKtdetectVerticalDragGestures51.asInterface(builder, url)

        // Ordinal 0 sends a request without body, ordinal 1 sends the body with retry attributes
        val statement =
            when (method.ordinal) {
                0 -> {
                    // Every header pair is passed to the callback's INotificationSideChannel in
                    // the map's iteration order.
                    DragGestureDetectorKtdetectVerticalDragGestures51.INotificationSideChannel(builder) { now ->
                        headers.forEach { (key, value) ->
                            now.INotificationSideChannel(key, value)
                        }
                    }
                    builder.asBinder(DragScope.INotificationSideChannel.asInterface())
                    DragGestureNode(builder, requestID)
                }
                1 -> {
                    // A null body is replaced by accessgetOnDragStoppedp.INSTANCE, so this branch
                    // always hands the builder a body value.
                    builder.onTransact(body ?: accessgetOnDragStoppedp.INSTANCE)
                    val bodyType = typeOf<Any>()
                    builder.onTransact(accesstoDpSizekrfVVMjd.asInterface(bodyType.javaType, Any::class, bodyType))

                    DragGestureDetectorKtdetectVerticalDragGestures51.INotificationSideChannel(builder) { now ->
                        headers.forEach { (key, value) ->
                            now.INotificationSideChannel(key, value)
                        }
                    }

                    // Only when deferToBackground is true are three attributes attached: the
                    // current System.currentTimeMillis() value as the start time, 10000L as the
                    // retry delay and 300000L as the retry interval.
                    if (deferToBackground) {
                        builder.asInterface().INotificationSideChannel(closestAnchor(RequestAttribute.REQUEST_START_TIME.key()),
                            System.currentTimeMillis())
                        builder.asInterface().INotificationSideChannel(
                            closestAnchor(RequestAttribute.REQUEST_RETRY_DELAY.key()),
                            10000L
                        )
                        builder.asInterface().INotificationSideChannel(
                            closestAnchor(RequestAttribute.REQUEST_RETRY_INTERVAL.key()),
                            300000L
                        )
                    }

                    builder.asBinder(DragScope.INotificationSideChannel.INotificationSideChannel())
                    DragGestureNode(builder, requestID)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }

        return statement.INotificationSideChannel()
    }
}
