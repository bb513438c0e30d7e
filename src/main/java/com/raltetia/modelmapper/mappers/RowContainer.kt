package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

// Row container mapper.
internal object RowContainer : (RowStyle) -> ContainerStylingProperties? by { it.container }
