/*
 * Turns a state styling block of stacked-collection styles into a block of border properties by
 * handing it to the shared toBasicStateStylingBlock helper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CatalogStackedCollectionStyles

internal object CatalogStackedCollectionBlockToBorder :
    (BasicStateStylingBlock<CatalogStackedCollectionStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    /**
     * The helper gets CatalogStackedCollectionToBorder as its style mapper, so a style without a
     * border becomes default properties, not null.
     */
    override fun invoke(block: BasicStateStylingBlock<CatalogStackedCollectionStyles>): BasicStateStylingBlock<BorderStylingProperties> {
        return toBasicStateStylingBlock(block, CatalogStackedCollectionToBorder)
    }
}
