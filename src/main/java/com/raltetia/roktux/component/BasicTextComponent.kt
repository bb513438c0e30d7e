/*
 * Renders a text model as one Compose Text that is ellipsized at the style's line limit. The
 * model's value is first resolved against the offer state and its viewable items, and a null
 * result renders nothing. The modifier factory then turns the resolved string into the displayed
 * text, its style and its line limit. The model's own modifiers come before the caller's modifier
 * in the modifier chain.
 */
package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.BasicTextUiModel
import com.raltetia.roktux.utils.getValue
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

class BasicTextComponent(
    private val modifierFactory: ModifierFactory
) : ComposableComponent<BasicTextUiModel> {
    @Composable
    override fun Render(
        model: BasicTextUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit
    ) {
        getValue(
            model.value,
            data = offerState,
            viewableItems = offerState.viewableItems
        )?.let { value ->
            val textStyle = modifierFactory.createTextStyle(
                baseValue = value,
                textStyles = model.textStyles,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isParentDarkModeEnabled = isDarkModeEnabled,
                conditionalTransitionTextStyling = model.conditionalTransitionTextStyling,
                onEventSent = onEventSent,
                offerState = offerState
            )
            // The style is built before this check, so an empty resolved value still reaches
            // createTextStyle but emits no Text node.
            if (value.isNotEmpty()) {
                // The factory's textStyle.value is shown, not the raw resolved value, so the text
                // on screen comes from the factory's result for baseValue.
                Text(
                    text = textStyle.value,
                    style = textStyle.textStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = textStyle.lineLimit,
                    modifier = modifierFactory.createModifier(
                        modifiers = model.ownModifiers,
                        conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                        breakpointIndex,
                        isPressed,
                        isDarkModeEnabled,
                        offerState
                    ).then(modifier)
                )
            }
        }
    }
}
