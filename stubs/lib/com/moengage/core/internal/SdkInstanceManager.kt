// Stand-in for the registry of initialised SDK instances of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

object SdkInstanceManager {
    private val instances = LinkedHashMap<String, SdkInstance>()

    fun addInstance(sdkInstance: SdkInstance) {
        synchronized(instances) { instances[sdkInstance.instanceMeta.instanceId] = sdkInstance }
    }

    fun getAllInstances(): Map<String, SdkInstance> = synchronized(instances) { LinkedHashMap(instances) }

    /** The instance of [appId], or the default (first) one when [appId] is null. */
    fun getSdkInstance(appId: String?): SdkInstance? = synchronized(instances) {
        if (appId == null) instances.values.firstOrNull() else instances[appId]
    }
}
