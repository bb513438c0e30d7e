/*
 * Hands back the nullable spacing of StaticLinkStyles unchanged. StaticLinkSpacingBlockMapper
 * replaces null with a default instance.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkSpacingMapper : (StaticLinkStyles) -> SpacingStylingProperties? {
    override operator fun invoke(styles: StaticLinkStyles): SpacingStylingProperties? = styles.spacing
}
