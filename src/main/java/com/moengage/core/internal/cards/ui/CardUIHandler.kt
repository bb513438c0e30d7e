package com.moengage.core.internal.cards.ui

import com.moengage.core.internal.model.ModuleInfo

/** What the core asks of the optional cards-ui module: the module names and versions it brings. */
interface CardUIHandler {
    fun getModuleInfo(): List<ModuleInfo>
}
