// Stand-in for the Salesforce Marketing Cloud SDK (not served), written from the in-tree callers: only the members they
// use.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * Plain: one in-memory SDK, ready at once; its push module keeps the token and the profile id and
 * reports them in [sdkState]. Nothing is sent anywhere.
 */
class SFMCSdk private constructor() {

    private val pushModule = object : PushModuleInterface {
        override val pushMessageManager = PushMessageManager()
        override val moduleIdentity = ModuleIdentity()
    }

    val identity = Identity(pushModule.moduleIdentity)

    /** Calls the listener with the push module. */
    fun mp(listener: PushModuleReadyListener) {
        listener.ready(pushModule)
    }

    /** The state of the modules, under "PUSH" for the push module. */
    val sdkState: JSONObject
        get() {
            val push = JSONObject()
            push.put("initConfig", "stand-in")
            push.put("initStatus", "SUCCESS")
            push.put("PushMessageManager", JSONObject().put("pushToken", pushModule.pushMessageManager.getPushToken() ?: JSONObject.NULL))
            push.put("RegistrationManager", JSONObject().put("profileId", pushModule.moduleIdentity.profileId ?: JSONObject.NULL))
            push.put("InAppMessageManager", JSONObject().put("messages", JSONArray()))
            push.put("Event", JSONObject())
            return JSONObject().put("PUSH", push)
        }

    companion object {
        private val instance = SFMCSdk()

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            listener.ready(instance)
        }
    }
}

/** Called with the SDK once it is ready. */
fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}
