/*
 * Builds a dependency component from one MarketingModule, which holds the offer and custom state,
 * alongside the given layout component.
 */
package com.raltetia.roktux.di.variants.marketing

import com.raltetia.core.di.Component
import com.raltetia.roktux.di.layout.LayoutComponent

internal class MarketingComponent(
    layoutComponent: LayoutComponent,
    currentOffer: Int,
    customState: Map<String, Int>
) : Component(
    listOf(
        MarketingModule(
            currentOffer,
            customState
        )
    ),
    listOf(layoutComponent)
)
