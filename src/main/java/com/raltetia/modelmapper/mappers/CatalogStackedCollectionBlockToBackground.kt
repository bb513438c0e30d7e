/*
 * Turns a state styling block of stacked-collection styles into a block of background properties
 * by handing it to the shared toBasicStateStylingBlock helper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogStackedCollectionStyles

internal object CatalogStackedCollectionBlockToBackground :
    (BasicStateStylingBlock<CatalogStackedCollectionStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * The helper gets CatalogStackedCollectionToBackground as its style mapper, so a style without
     * a background becomes default properties, not null.
     */
    override fun invoke(block: BasicStateStylingBlock<CatalogStackedCollectionStyles>): BasicStateStylingBlock<BackgroundStylingProperties> {
        return toBasicStateStylingBlock(block, CatalogStackedCollectionToBackground)
    }
}
