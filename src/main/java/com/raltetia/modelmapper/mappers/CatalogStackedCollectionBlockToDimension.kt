/*
 * Turns a state styling block of stacked-collection styles into a block of dimension properties by
 * handing it to the shared toBasicStateStylingBlock helper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogStackedCollectionStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CatalogStackedCollectionBlockToDimension :
    (BasicStateStylingBlock<CatalogStackedCollectionStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * The helper gets CatalogStackedCollectionToDimension as its style mapper, so a style without
     * a dimension becomes default properties, not null.
     */
    override fun invoke(block: BasicStateStylingBlock<CatalogStackedCollectionStyles>): BasicStateStylingBlock<DimensionStylingProperties> {
        return toBasicStateStylingBlock(block, CatalogStackedCollectionToDimension)
    }
}
