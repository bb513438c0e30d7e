// Stand-in for com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel (Rokt SDK UI model, not
// served): the base of the layout tree's UI nodes, with the styling every node carries. Only the
// base is written: the node kinds the roktux components render (Box, Column, Overlay, ...) are
// used by callers that stay out of the build.
package com.raltetia.modelmapper.uimodel

import shared.ItemList

sealed class LayoutSchemaUiModel(
    open val ownModifiers: ItemList<StateBlock<ModifierProperties>>?,
    open val containerProperties: ItemList<StateBlock<ContainerProperties>>?,
    open val conditionalTransitionModifiers: ConditionalTransitionModifier?,
)
