/*
 * Hands back the nullable background of StaticLinkStyles unchanged.
 * StaticLinkBackgroundBlockMapper replaces null with a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBackgroundMapper : (StaticLinkStyles) -> BackgroundStylingProperties? {
    override operator fun invoke(styles: StaticLinkStyles): BackgroundStylingProperties? = styles.background
}
