// Stand-in for the push message manager of the Salesforce Marketing Cloud SDK (not served), written from the in-tree
// callers: only the members they use.
package com.salesforce.marketingcloud.messages.push

import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk

/** Plain: keeps the push token in memory; a Marketing Cloud message is only logged (no push service here). */
class PushMessageManager {
    @Volatile
    private var pushToken: String? = null

    fun setPushToken(token: String) {
        pushToken = token
        MarketingCloudSdk.log(Log.DEBUG, "setPushToken")
    }

    fun getPushToken(): String? = pushToken

    /** True when the message is a Marketing Cloud one and was taken. */
    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isMarketingCloudPush(message)) return false
        MarketingCloudSdk.log(Log.DEBUG, "handleMessage: ${message.data.keys}")
        return true
    }

    companion object {
        /** A Marketing Cloud message names the service in its "_sid" field. */
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage?): Boolean = message?.data?.get("_sid") == "SFMC"
    }
}
