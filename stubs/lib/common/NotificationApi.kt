// Stand-in for the location SDK's notification service client (outside code, not in the tree),
// written from its caller (point.background.BackgroundNotificationWorker): sends a trigger event
// notification to the SDK's notification server with the app's API key. Plain: there is no
// notification server here, so every send is answered 503 and the notification stays pending.
package common

import au.com.melmeren.point.net.engine.event.TriggerEventNotification
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class NotificationApi private constructor(private val apiKey: String) {

    fun sendNotification(notification: TriggerEventNotification): Response<Unit> =
        Response.error(503, "no notification server".toResponseBody(null))

    companion object {
        fun create(apiKey: String): NotificationApi = NotificationApi(apiKey)
    }
}
