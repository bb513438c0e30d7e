package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack background mapper.
internal object ZStackBackground : (ZStackStyle) -> BackgroundStylingProperties? by { it.background }
