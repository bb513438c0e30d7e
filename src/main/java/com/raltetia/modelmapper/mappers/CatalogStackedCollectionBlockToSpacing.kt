/*
 * Turns a state styling block of stacked-collection styles into a block of spacing properties by
 * handing it to the shared toBasicStateStylingBlock helper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogStackedCollectionStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CatalogStackedCollectionBlockToSpacing : (BasicStateStylingBlock<CatalogStackedCollectionStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * The helper gets CatalogStackedCollectionToSpacing as its style mapper, so a style without
     * spacing becomes default properties, not null.
     */
    override fun invoke(block: BasicStateStylingBlock<CatalogStackedCollectionStyles>): BasicStateStylingBlock<SpacingStylingProperties> {
        return toBasicStateStylingBlock(block, CatalogStackedCollectionToSpacing)
    }
}
