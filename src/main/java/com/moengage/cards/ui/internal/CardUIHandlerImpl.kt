/*
 * Reports this module to the core SDK as a one-entry list holding the cards-ui name and its
 * version.
 */
package com.moengage.cards.ui.internal

import com.moengage.core.internal.cards.ui.CardUIHandler
import com.moengage.core.internal.model.ModuleInfo

/**
 * Handler for the Cards UI module.
 */
internal class CardUIHandlerImpl : CardUIHandler {

    override fun getModuleInfo(): List<ModuleInfo> {
        return listOf(
            ModuleInfo(
                name = "cards-ui",
                version = "3.1.2"
            )
        )
    }
}
