/*
 * Converts a BasicStateStylingBlock of catalog response button styles into a
 * BasicStateStylingBlock of flex-child properties by handing CatalogResponseButtonFlexChild to
 * toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CatalogResponseButtonFlexChildBlock :
    (BasicStateStylingBlock<CatalogResponseButtonStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    override fun invoke(
        basicStateStylingBlock: BasicStateStylingBlock<CatalogResponseButtonStyles>
    ): BasicStateStylingBlock<FlexChildStylingProperties> =
        basicStateStylingBlock.toBasicStateStylingBlock(mapper = CatalogResponseButtonFlexChild)
}
