/*
 * Closed set of three arrangement singletons with fixed biases Start -1, Center 0 and End 1;
 * unlike alignment, it has no Stretch case.
 */
package com.raltetia.modelmapper.uimodel

public sealed class ArrangementUiModel private constructor(
    public val bias: Float,
) {
    public object Start : ArrangementUiModel(-1F)

    public object End : ArrangementUiModel(1F)

    public object Center : ArrangementUiModel(0F)
}
