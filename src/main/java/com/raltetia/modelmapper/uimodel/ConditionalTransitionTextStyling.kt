/*
 * Internal transition variant whose payload is text styling properties, alongside the shared
 * predicates and duration fields.
 */
package com.raltetia.modelmapper.uimodel

import shared.ItemList

internal data class ConditionalTransitionTextStyling(
    val textStyles: TextStylingUiProperties,
    override val predicates: ItemList<WhenUiPredicate>,
    override val duration: Int,
) : ConditionalTransition
