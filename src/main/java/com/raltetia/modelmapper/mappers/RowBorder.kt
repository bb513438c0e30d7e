package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.RowStyle

// Row border mapper.
internal object RowBorder : (RowStyle) -> BorderStylingProperties? by { it.border }
