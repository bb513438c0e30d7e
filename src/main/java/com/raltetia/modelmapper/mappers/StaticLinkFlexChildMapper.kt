/*
 * Hands back the nullable flexChild of StaticLinkStyles. The return type is inferred from that
 * field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkFlexChildMapper : (StaticLinkStyles) -> FlexChildStylingProperties? {
    override operator fun invoke(styles: StaticLinkStyles) = styles.flexChild
}
