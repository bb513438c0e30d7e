/*
 * Describes how UI appears; fade-in with an integer duration is the one case.
 */
package com.raltetia.modelmapper.uimodel

internal sealed class InUiTransition {
    data class FadeInTransition(val duration: Int) : InUiTransition()
}
