/*
 * Turns a state styling block of stacked-collection styles into a block of flex-child properties
 * by handing it to the shared toBasicStateStylingBlock helper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogStackedCollectionStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CatalogStackedCollectionBlockToFlexChild : (BasicStateStylingBlock<CatalogStackedCollectionStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * The helper gets CatalogStackedCollectionToFlexChild as its style mapper, so a style without
     * flexChild becomes default properties, not null.
     */
    override fun invoke(block: BasicStateStylingBlock<CatalogStackedCollectionStyles>): BasicStateStylingBlock<FlexChildStylingProperties> {
        return toBasicStateStylingBlock(block, CatalogStackedCollectionToFlexChild)
    }
}
