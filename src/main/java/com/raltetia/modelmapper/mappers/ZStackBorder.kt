package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack border mapper.
internal object ZStackBorder : (ZStackStyle) -> BorderStylingProperties? by { it.border }
