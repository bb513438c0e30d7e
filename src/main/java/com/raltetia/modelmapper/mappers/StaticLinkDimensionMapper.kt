/*
 * Hands back the nullable dimension of StaticLinkStyles. The return type is inferred from that
 * field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkDimensionMapper : (StaticLinkStyles) -> DimensionStylingProperties? {
    override operator fun invoke(styles: StaticLinkStyles) = styles.dimension
}
