/*
 * Turns a state styling block of stacked-collection styles into a block of container properties by
 * handing it to the shared toBasicStateStylingBlock helper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogStackedCollectionStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogStackedCollectionBlockToContainerModifier :
    (BasicStateStylingBlock<CatalogStackedCollectionStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * The helper gets CatalogStackedCollectionToContainerModifier as its style mapper, which also
     * reads the container field and falls back to default properties when it is null.
     */
    override fun invoke(block: BasicStateStylingBlock<CatalogStackedCollectionStyles>): BasicStateStylingBlock<ContainerStylingProperties> {
        return toBasicStateStylingBlock(block, CatalogStackedCollectionToContainerModifier)
    }
}
