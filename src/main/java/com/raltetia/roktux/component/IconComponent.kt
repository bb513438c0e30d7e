/*
 * Draws an icon as a glyph of text. The model's value is styled by the modifier factory with the
 * icon font family forced, then shown in a Text. That Text's modifier is built from the model's
 * own and conditional-transition modifiers, with the caller's modifier chained after them. Both
 * factory calls get the same breakpoint, pressed, dark-mode and offer state, so style and layout
 * follow the same inputs.
 */
package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class IconComponent(
    private val modifierFactory: ModifierFactory
) : ComposableComponent<LayoutSchemaUiModel.IconUiModel> {

    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.IconUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit
    ) {
        // With an empty value no Text is emitted at all, so the model's modifiers and the caller's
        // modifier have no effect.
        if (model.value.isNotEmpty()) {
            // The "rokt-icons" font family is passed as an override on top of model.textStyles.
            // The result carries both the string to show and the TextStyle to use.
            val textStyle = modifierFactory.createTextStyle(
                value = model.value,
                textStyles = model.textStyles,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
                fontFamilyOverride = "rokt-icons",
                onEventSent = onEventSent
            )

            // The text shown is the value returned by the factory, not model.value read directly.
            Text(
                text = textStyle.value,
                modifier = modifierFactory.createModifier(
                    ownModifiers = model.ownModifiers,
                    conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                    breakpointIndex = breakpointIndex,
                    isPressed = isPressed,
                    isDarkModeEnabled = isDarkModeEnabled,
                    offerState = offerState
                ).then(modifier),
                style = textStyle.textStyle
            )
        }
    }
}
