/*
 * Loads a CampaignsCoreHandlerImpl by reflection and exposes its module info, falling back to an
 * empty list when no handler could be loaded.
 */
package com.moengage.core.internal.campaignscore

import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ModuleInfo

internal object CampaignsCoreManager {

    private const val TAG = "Core_CampaignsCoreManager"

    /**
     * Resolved once, on first access; a Throwable from newInstance is logged and leaves the
     * handler null, as does an instance that is not a CampaignsCoreHandler.
     */
    private val handler by lazy {
        try {
            return@lazy CampaignsCoreHandlerImpl::class.java.newInstance() as? CampaignsCoreHandler
        } catch (th: Throwable) {
            Logger.print(3) { "$TAG loadHandler() : CampaignsCore module not found" }
        }
        null
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        return handler?.moduleInfo ?: emptyList()
    }
}
