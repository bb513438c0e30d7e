package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack spacing mapper.
internal object ZStackSpacing : (ZStackStyle) -> SpacingStylingProperties? by { it.spacing }
