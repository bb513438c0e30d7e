// Stand-in for the core calls other modules make of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.InSessionAttributes

object CoreInternalHelper {
    /** The user identities stored for the instance (none without a backend here). */
    fun getUserIdentities(context: Context, sdkInstance: SdkInstance): Map<String, String> = emptyMap()

    /** The user's unique id, or null while none is set. */
    fun getUserUniqueId(context: Context, sdkInstance: SdkInstance): String? = null

    internal fun getInSessionAttributes(context: Context, sdkInstance: SdkInstance): InSessionAttributes =
        MoEngageInSessionAttributesHandler(sdkInstance).getInSessionAttributes(context)
}
