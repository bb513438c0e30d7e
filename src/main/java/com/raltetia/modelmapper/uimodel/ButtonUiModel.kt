/*
 * Sealed base for buttons that passes its own modifiers, container properties and transition
 * modifier to LayoutSchemaUiModel and adds a required list of child layouts. The three
 * passed-through values default to null, so only the children must be supplied.
 */
package com.raltetia.modelmapper.uimodel

import shared.ItemList

public sealed class ButtonUiModel(
    override val ownModifiers: ItemList<StateBlock<ModifierProperties>>? = null,
    override val containerProperties: ItemList<StateBlock<ContainerProperties>>? = null,
    override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
    public val children: ItemList<LayoutSchemaUiModel>,
) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)
