/*
 * Lays out a box model as a Compose Box whose children are stacked on top of each other and
 * positioned by bias values. The box's container properties for the current breakpoint give its
 * content alignment. Each child's own container properties can override that placement with a
 * self-alignment bias. Children are rendered recursively through the layout factory with the same
 * pressed, dark-mode, breakpoint, offer-state and event-callback values as the box.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.BoxUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

class BoxComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableComponent<BoxUiModel> {
    @Composable
    override fun Render(
        model: BoxUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit
    ) {
        val containerUiProperties = modifierFactory.createContainerUiProperties(
            containerProperties = model.containerProperties,
            breakpointIndex = breakpointIndex,
            isParentDarkModeEnabled = isPressed
        )
        // BiasAlignment takes the horizontal bias first and the vertical bias second. Here
        // arrangementBias places content horizontally and alignmentBias places it vertically,
        // where -1 is start or top, 0 is centre and 1 is end or bottom.
        Box(
            contentAlignment = BiasAlignment(
                containerUiProperties.arrangementBias,
                containerUiProperties.alignmentBias
            ),
            modifier = modifierFactory.createModifier(
                modifiers = model.ownModifiers,
                conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                breakpointIndex,
                isPressed,
                isDarkModeEnabled,
                offerState
            ).then(modifier)
        ) {
            // A null child, or one whose findWrappedChild returns null, is skipped. The unwrapped
            // model is only read for its container properties, and the original child is the one
            // rendered.
            model.children.forEach { child ->
                child?.findWrappedChild()?.let { basicUiModel ->
                    var selfAlignment = Modifier as Modifier
                    val childContainerUiProperties = modifierFactory.createContainerUiProperties(
                        containerProperties = basicUiModel.containerProperties,
                        breakpointIndex = breakpointIndex,
                        isParentDarkModeEnabled = isPressed
                    )
                    // One bias is used for both axes, so -1 pins the child to the top-start corner
                    // and 1 to the bottom-end corner. Without a bias, the child follows the box's
                    // contentAlignment.
                    childContainerUiProperties.selfAlignmentBias?.let { bias ->
                        selfAlignment = selfAlignment.then(
                            selfAlignment.align(
                                BiasAlignment(
                                    bias.toFloat(),
                                    bias.toFloat()
                                )
                            )
                        )
                    }
                    factory.CreateComposable(
                        model = child,
                        modifier = selfAlignment,
                        isPressed = isPressed,
                        offerState = offerState,
                        isDarkModeEnabled = isDarkModeEnabled,
                        breakpointIndex = breakpointIndex,
                        onEventSent = onEventSent
                    )
                }
            }
        }
    }
}
