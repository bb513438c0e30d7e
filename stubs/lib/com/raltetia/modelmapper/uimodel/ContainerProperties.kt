// Stand-in for com.raltetia.modelmapper.uimodel.ContainerProperties (Rokt SDK UI model, not
// served): how a container lays out its children and itself. The compiled callers only hold it
// in a StateBlock, so it keeps the flex fields of the schema's container and flex-child styling.
package com.raltetia.modelmapper.uimodel

data class ContainerProperties(
    val arrangement: ArrangementUiModel? = null,
    val alignment: AlignmentUiModel? = null,
    val selfAlignment: AlignmentUiModel? = null,
    val weight: Float? = null,
    val gap: Float? = null,
)
