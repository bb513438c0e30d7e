package com.dalvitro.mobile_sdk.main

import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import core.BlockResponse
import core.ChallengeTrigger
import core.HeaderName
import core.HeaderValue
import core.SdkDispatchers
import core.SdkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

/**
 * The main object for using BelreMex capabilities.
 * The methods defined on this object allow an application to handle Human challenges on their API endpoints.
 */
object HSBelreMex {
    /**
     * Checks if the response requires the user to solve a Human challenge.
     * @param response: (String) The response to analyse.
     * @return `true` if the response requires the user to solve a challenge.
     */
    fun canHandleResponse(response: String): Boolean {
        // The body only counts as a block response when it parses and carries an action, so
        // unparseable text or a missing action gives null instead of throwing.
        val blockResponse = try {
            BlockResponse(JSONObject(response)).takeIf { it.action() != null }
        } catch (e: Exception) {
            null
        }
        // A response with an action but no app id is still not treated as handleable.
        return blockResponse?.appId != null
    }

    /**
     * Gets the challenge reference id to use on the challenge process.
     * @return `(String)` The string to use as the verbatim challenge reference id.
     */
    fun challengeReferenceId() = SdkManager.uuid

    /**
     * Gets an error body of the specified error type.
     * @param type: (HSBelreMexErrorType) to use to generate the body.
     * @return `(String)` The error body, or an empty string for an unknown type.
     */
    @Throws(JSONException::class)
    fun errorBody(type: HSBelreMexErrorType): String {
        return when(type) {
            HSBelreMexErrorType.REQUEST_WAS_BLOCKED -> JSONObject().apply {
                // These texts must match the strings that errorType compares against, or a body
                // built here is read back as UNKNOWN.
                putOpt("px_error", "The request was blocked by HUMAN")
            }

            HSBelreMexErrorType.CHALLENGE_WAS_SOLVED -> JSONObject().apply {
                putOpt("px_error", "The request was blocked by HUMAN; The user solved the challenge")
            }

            HSBelreMexErrorType.CHALLENGE_WAS_CANCELLED -> JSONObject().apply {
                putOpt("px_error", "The request was blocked by HUMAN; The challenge was cancelled")
            }

            else -> return ""
        }.let { JSONObjectInstrumentation.toString(it) }
    }

    /**
     * Forces the SDK to handle the provided response as a challenge.
     * @param response: (String) The response to analyse.
     * @param result: (HSBelreMexChallengeResult) The handler function
     * called when the user finishes interacting with the Human challenge.
     * @return `true` if the response successfully initiated a challenge request; `false` otherwise.
     */
    fun handleResponse(
        response: String,
        result: (HSBelreMexChallengeResult) -> Unit
    ): Boolean {
        val blockResponse = try {
            BlockResponse(JSONObject(response)).takeIf { it.action() != null }
        } catch (e: Exception) {
            null
        }
        if (blockResponse != null) {
            val appId = blockResponse.appId
            if (appId != null) {
                val config = SdkManager.config(appId)
                if (config != null) {
                    // The challenge is resolved on the SDK dispatcher, so this method returns
                    // before the user finishes and result is called later.
                    CoroutineScope(SdkDispatchers.dispatcher()).launch {
                        config.resolveChallenge(
                            blockingResponse = blockResponse,
                            trigger = ChallengeTrigger.MANUAL,
                            completion = result
                        )
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Get a HashMap ready to be added as header to add a Human additional header to the requests
     * made from the App to the backend server. You can use this header
     * directly or override it with your own custom values.
     * @param [appId]: The id of the App to use.
     * @return `(HashMap<String, String>)` The HashMap representing as a set of headers for the user.
     */
    fun headersForURLRequest(appId: String?): HashMap<String, String> {
        // Any failure here, including an app id that fails validation, is swallowed, so the caller
        // gets the fallback headers instead of an exception.
        try {
            SdkManager.validateAppId(appId)
            SdkManager.config(appId)?.headersForRequest(
                shouldConsiderChallengeSolving = true
            )?.let { return it }
        } catch (e: Exception) {
        }

        // Fallback headers used when no configuration is available for the app
        val staticHeaders = HashMap<String, String?>()
        staticHeaders[HeaderName.PX_OS.key()] = HeaderValue.PX_ANDROID_VALUE.value()
        staticHeaders[HeaderName.PX_MOBILE_SDK_VERSION.key()] = DalviTro.sdkVersion()
        staticHeaders[HeaderName.PX_UUID.key()] = SdkManager.uuid
        val actualHeaders = HashMap<String, String?>()
        actualHeaders[HeaderName.PX_AUTHORIZATION.key()] = HeaderValue.PX_AUTHORIZATION_NO_TOKEN.value()

        // The keys of both maps are merged. A key in both gets its non-null values joined with ",
        // ", and a key whose values are all null maps to an empty string.
        return (staticHeaders.keys + actualHeaders.keys)
            .associateWith {
                listOfNotNull(
                    staticHeaders[it],
                    actualHeaders[it]
                ).joinToString()
            } as HashMap<String, String>
    }

    /**
     * Use this method to set the custom params for the app.
     * @param parameters: A HashMap with keys - values of strings.
     * The format of the key is custom_paramX where 'X' is between 1-10 (inclusive);
     * entries with other keys are ignored.
     * @param appId: The id of the App to use.
     * @exception Exception : Current exceptions are 'startWasNotCalled'
     */
    @Throws(Exception::class)
    fun setCustomParameters(parameters: HashMap<String, String>, appId: String?) {
        SdkManager.validateAppId(appId)
        val config = SdkManager.config(appId) ?: throw Exception(
            DalviTroErrorType.START_WAS_NOT_CALLED.message()
        )

        // Only custom_param1 through custom_param10 pass, so custom_param0, custom_param01,
        // custom_param11 and CUSTOM_PARAM1 are all dropped.
        val validKeys = parameters.filterTo(HashMap()) { entry ->
            Regex("^custom_param([1-9]|10)\$").matches(entry.key)
        }
        // The calling thread waits here until the parameters have been stored.
        runBlocking {
            config.setCustomParams(customParams = validKeys)
        }
    }

    /**
     * Check the error's type.
     * @param response: (String) The response to analyse.
     * @return `HSBelreMexErrorType`: The error type.
     */
    fun errorType(response: String): HSBelreMexErrorType {
        return try {
            // A body that is not JSON, or has no px_error, throws and ends as UNKNOWN in the
            // catch.
            JSONObject(response).getString("px_error")?.let {
                when (it) {
                    "The request was blocked by HUMAN" -> HSBelreMexErrorType.REQUEST_WAS_BLOCKED
                    "The request was blocked by HUMAN; The user solved the challenge" -> HSBelreMexErrorType.CHALLENGE_WAS_SOLVED
                    "The request was blocked by HUMAN; The challenge was cancelled" -> HSBelreMexErrorType.CHALLENGE_WAS_CANCELLED
                    else -> HSBelreMexErrorType.UNKNOWN
                }
            } ?: HSBelreMexErrorType.UNKNOWN
        } catch (ex: Exception) {
            HSBelreMexErrorType.UNKNOWN
        }
    }

    /**
     * The HSBelreMexDelegate of the BelreMex.
     */
    var delegate: HSBelreMexDelegate? = null
}
