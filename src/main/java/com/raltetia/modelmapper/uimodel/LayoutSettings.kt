/*
 * Holds layout behaviour settings, a single flag for closing on completion.
 */
package com.raltetia.modelmapper.uimodel

internal data class LayoutSettings (
    val closeOnComplete: Boolean
)
