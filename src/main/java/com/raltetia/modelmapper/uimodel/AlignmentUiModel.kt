/*
 * Closed set of four alignment singletons, each with a fixed bias: Start -1, Center 0, End 1 and
 * Stretch 2.
 */
package com.raltetia.modelmapper.uimodel

public sealed class AlignmentUiModel private constructor(
    public val bias: Float,
) {
    public object Start : AlignmentUiModel(-1F)

    public object End : AlignmentUiModel(1F)

    public object Center : AlignmentUiModel(0F)

    public object Stretch : AlignmentUiModel(2F)
}
