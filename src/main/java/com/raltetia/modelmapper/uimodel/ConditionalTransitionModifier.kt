/*
 * Public transition variant whose payload is modifier properties, alongside the inherited
 * predicates and duration.
 */
package com.raltetia.modelmapper.uimodel

import shared.ItemList

public data class ConditionalTransitionModifier(
    val modifier: ModifierProperties,
    override val predicates: ItemList<WhenUiPredicate>,
    override val duration: Int,
) : ConditionalTransition
