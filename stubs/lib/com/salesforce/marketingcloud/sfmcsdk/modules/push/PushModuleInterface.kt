// Stand-in for the push module of the Salesforce Marketing Cloud SDK (not served), written from the in-tree callers: only
// the members they use.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity

interface PushModuleInterface {
    val pushMessageManager: PushMessageManager
    val moduleIdentity: ModuleIdentity
}

/** Called with the push module once it is ready. */
fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
