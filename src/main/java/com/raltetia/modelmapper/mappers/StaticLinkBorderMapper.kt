/*
 * Hands back the nullable border of StaticLinkStyles unchanged, leaving any null handling to its
 * callers.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBorderMapper : (StaticLinkStyles) -> BorderStylingProperties? {
    override operator fun invoke(styles: StaticLinkStyles): BorderStylingProperties? = styles.border
}
