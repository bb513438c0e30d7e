/*
 * Reads the flex-child styling out of a catalog response button style set, and can be passed
 * wherever a plain function value is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CatalogResponseButtonFlexChild : (CatalogResponseButtonStyles) -> FlexChildStylingProperties {
    /**
     * When flexChild is null, a default-constructed FlexChildStylingProperties is returned, so
     * callers never receive null.
     */
    override fun invoke(styles: CatalogResponseButtonStyles): FlexChildStylingProperties = styles.flexChild ?: FlexChildStylingProperties()
}
