package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack flex child mapper.
internal object ZStackFlexChild : (ZStackStyle) -> FlexChildStylingProperties? by { it.flexChild }
