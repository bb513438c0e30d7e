package app

import android.content.Context
import com.ixverix.android.sdk.dataStore.BaseDataStore
import common.ApiCallback
import common.ApiError
import common.ApiErrorParser
import common.ErrorType
import common.ResultCallback
import core.SdkClient
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the push notification requests of [PushNotificationApi] to the app's backend, on the
 * signed-in connection of [SdkClient] (its base URL is the app setting). The bodies are JSON built
 * by the caller. In synchronous mode a request runs on the calling thread and its handler is
 * called before the send method returns; otherwise it is enqueued. The handler gets complete with
 * the HTTP status and the body, or error with the ApiError of the failure (no network, an HTTP
 * error, or a failed call) and the Call when there is one.
 */
class PushNotificationClient(context: Context) : BaseDataStore(context) {

    @Volatile
    private var synchronous = false

    /** Takes effect for the requests sent after it. */
    fun setSynchronous(synchronous: Boolean) {
        this.synchronous = synchronous
    }

    /** Opts the device in or out of push notifications. */
    fun sendOptInOptOut(body: String, handler: ApiCallback<String>) {
        send(handler) { api -> api.checkInDevice(body) }
    }

    /** Registers the device's push token with the backend. */
    fun sendRegistration(body: String, handler: ApiCallback<String>) {
        send(handler) { api -> api.registration(body) }
    }

    /** Reports what happened to a push notification the device received. */
    fun sendDeploymentEvent(body: String, handler: ApiCallback<String>) {
        send(handler) { api -> api.deployEvents(body) }
    }

    /** Adds the device's push token to the signed-in user's device tokens. */
    fun postCard(request: UpdateDeviceTokensRequest, handler: ApiCallback<String>) {
        send(handler) { api -> api.updateDeviceTokens(request) }
    }

    private fun send(handler: ApiCallback<String>, request: (PushNotificationApi) -> Call<String>) {
        // Without a network, execute reports the network error and sends nothing.
        val networkError = object : ResultCallback<String> {
            override fun error(error: ApiError?, call: Call<String>?) {
                handler.error(error, call)
            }
        }
        execute(networkError) {
            val call = try {
                request(SdkClient.getInstance().createService(PushNotificationApi::class.java))
            } catch (e: IllegalStateException) {
                // No API base URL is set.
                handler.error(ApiError(e), null)
                return@execute
            }
            val callback = ResponseHandler(handler)
            if (synchronous) {
                val response = try {
                    call.execute()
                } catch (e: Exception) {
                    callback.onFailure(call, e)
                    return@execute
                }
                callback.onResponse(call, response)
            } else {
                call.enqueue(callback)
            }
        }
    }

    /** Turns a Retrofit response into complete or error of the handler. */
    private class ResponseHandler(private val handler: ApiCallback<String>) : Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            if (response.isSuccessful) {
                handler.complete(response.code(), response.body())
            } else {
                handler.error(ApiErrorParser.parse(response), call)
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            val error = ApiError(t)
            if (t is IOException) {
                error.type = ErrorType.NO_NETWORK
            }
            handler.error(error, call)
        }
    }
}
