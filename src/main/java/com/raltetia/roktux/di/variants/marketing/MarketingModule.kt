/*
 * Registers a module-scoped provider for the marketing view model factory when constructed.
 */
package com.raltetia.roktux.di.variants.marketing

import com.raltetia.core.di.Module
import com.raltetia.roktux.viewmodel.variants.MarketingViewModel

internal class MarketingModule(
    currentOffer: Int,
    customState: Map<String, Int>
) : Module() {

    init {
        provideModuleScoped<MarketingViewModel.MarketingViewModelFactory> {
            // Remaining arguments resolve through it: one by type, one under the name "IO".
            MarketingViewModel.MarketingViewModelFactory(
                currentOffer,
                it.get(),
                it.get("IO"),
                customState
            )
        }
    }
}
