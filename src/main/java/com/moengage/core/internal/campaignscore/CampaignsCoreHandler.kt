package com.moengage.core.internal.campaignscore

import com.moengage.core.internal.model.ModuleInfo

/** What the core asks of the optional campaigns-core module: the module names and versions it brings. */
internal interface CampaignsCoreHandler {
    val moduleInfo: List<ModuleInfo>
}
