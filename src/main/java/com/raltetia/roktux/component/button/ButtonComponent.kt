/*
 * Renders a clickable button as a horizontal row whose children are built by the layout factory.
 * One interaction source drives both the click handler and a pressed flag. That flag goes to every
 * styling call: the button's container properties, its own modifiers, each child's container
 * properties and each child composable, so pressed styling reaches the whole subtree. Each child's
 * weight and vertical self-alignment come from its own container properties for the current
 * breakpoint.
 */
package com.raltetia.roktux.component.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

import com.raltetia.modelmapper.uimodel.ButtonUiModel
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.component.findWrappedChild
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

@Composable
fun ButtonComponent(
    model: ButtonUiModel,
    factory: LayoutUiModelFactory,
    modifierFactory: ModifierFactory,
    modifier: Modifier,
    offerState: OfferUiState,
    isDarkModeEnabled: Boolean,
    breakpointIndex: Int,
    ignoreChildrenForAccessibility: Boolean = false,
    onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    onClicked: () -> Unit,
) {
    // Remembered so the same source survives recomposition; a new one on each pass would lose the
    // press being collected.
    val interactionSource = remember { MutableInteractionSource() }
    // Recomposes the button whenever a press starts or ends, so all the pressed-dependent
    // properties below are resolved again.
    val isPressed by interactionSource.collectIsPressedAsState()
    val containerProperties = modifierFactory.createContainerUiProperties(
        layoutVariant = model.containerProperties,
        breakpointIndex = breakpointIndex,
        isPressed = isPressed,
    )
    // With indication set to null no default ripple is drawn, so press feedback comes only from
    // the pressed-dependent modifiers chained after the clickable.
    val updateModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClick = { onClicked() },
        role = Role.Button,
    )
        .then(
            modifierFactory.createModifier(
                ownModifiers = model.ownModifiers,
                conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState
            )
        )
    Row(
        modifier = updateModifier,
        horizontalArrangement = containerProperties.horizontalArrangement,
        verticalAlignment = BiasAlignment.Vertical(containerProperties.alignmentBias)
    ) {
        // Null children are skipped and take no slot in the row.
        model.children.forEach { child ->
            child?.let {
                // Layout values are read from the wrapped child, while the composable below is
                // still created from the original child.
                val wrappedChild = it.findWrappedChild()
                val containerPropertiesWrappedChild = modifierFactory.createContainerUiProperties(
                    layoutVariant = wrappedChild.containerProperties,
                    breakpointIndex = breakpointIndex,
                    isPressed = isPressed,
                )
                // Weight and align are RowScope modifiers, which is why they are built inside the
                // Row; each is added only when its value is non-null.
                var childModifier: Modifier = Modifier
                containerPropertiesWrappedChild.weight?.let { weight ->
                    childModifier = childModifier.then(Modifier.weight(weight.toFloat()))
                }
                // The bias follows BiasAlignment.Vertical, where -1 places the child at the top, 0
                // at the center and 1 at the bottom.
                containerPropertiesWrappedChild.selfAlignmentBias?.let { verticalAlignment ->
                    childModifier =
                        childModifier.then(Modifier.align(BiasAlignment.Vertical(verticalAlignment.toFloat())))
                }
                factory.CreateComposable(
                    layoutUiModel = it,
                    modifier = if (ignoreChildrenForAccessibility) {
                        // Hides the child from accessibility services, so its content is not
                        // exposed separately from the button's own Button role.
                        childModifier.semantics { invisibleToUser() }
                    } else {
                        childModifier
                    },
                    isPressed = isPressed,
                    state = offerState,
                    isDarkModeEnabled = isDarkModeEnabled,
                    breakpointIndex = breakpointIndex,
                    onEventSent = onEventSent,
                )
            }
        }
    }
}
