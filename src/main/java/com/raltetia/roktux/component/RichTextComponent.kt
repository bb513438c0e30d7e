/*
 * Renders a rich-text layout element as a Compose Text. The model's value is first resolved
 * against the offer state, then styled twice through ModifierFactory: once for body text and once
 * for links. The result is passed through asHTML, which applies the link style to link spans, and
 * drawn with the modifiers built by the same factory. Link taps go back to the caller as
 * LayoutEvent.UrlSelected through onEventSent.
 */
package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.RichTextUiModel
import com.raltetia.roktux.utils.getValue
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Holds no state of its own; every style and modifier is computed on each composition from the
 * factory and the arguments to Render.
 */
internal class RichTextComponent(
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<RichTextUiModel> {
    @Composable
    override fun Render(
        model: RichTextUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // A null from getValue ends composition here, so the element takes no space at all; an
        // empty string passes this check and is only filtered at the isNotEmpty test below.
        val value = getValue(model.value, offerState, offerState.viewableItems) ?: return
        // Base text pass: it is the only call given conditionalTransitionTextStyling, so only body
        // text reacts to conditional transitions.
        val textState =
            modifierFactory.createTextStyle(
                text = value,
                textStyles = model.textStyles,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                attributes = offerState,
                conditionalTransitionTextStyling = model.conditionalTransitionTextStyling,
                isRichText = true,
                onEventSent = onEventSent,
            )

        // Link pass: model.linkStyles is its main style set. Only its textStyle fields and
        // textTransform are used later, to build the link span.
        val linkState =
            modifierFactory.createTextStyle(
                text = value,
                textStyles = model.linkStyles,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                attributes = offerState,
                linkStyles = model.textStyles,
                isRichText = true,
                onEventSent = onEventSent,
            )

        // With an empty value no Text is composed, even though both style passes above have
        // already run.
        if (value.isNotEmpty()) {
            // Links are rendered with the link style; the rest of the text uses the base text style
            val string =
                textState.value.asHTML(
                    fontSize = textState.textStyle.fontSize,
                    linkSpanStyle =
                        SpanStyle(
                            color = linkState.textStyle.color,
                            fontSize = linkState.textStyle.fontSize,
                            fontWeight = linkState.textStyle.fontWeight,
                            fontFamily = linkState.textStyle.fontFamily,
                            fontStyle = linkState.textStyle.fontStyle,
                            letterSpacing = linkState.textStyle.letterSpacing,
                            baselineShift = linkState.textStyle.baselineShift,
                            textDecoration = linkState.textStyle.textDecoration,
                        ),
                    textTransform = textState.textTransform,
                    linkTextTransform = linkState.textTransform,
                    onUrlClicked = { url -> onEventSent(LayoutEvent.UrlSelected(url, model.openLinks)) },
                )

            // Overflow beyond lineLimit is cut with an ellipsis. In the modifier chain the
            // factory-built modifiers come first and the caller's modifier is appended after them.
            Text(
                text = string,
                style = textState.textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = textState.lineLimit,
                modifier =
                    modifierFactory
                        .createModifier(
                            modifiers = model.ownModifiers,
                            conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                            breakpointIndex = breakpointIndex,
                            isPressed = isPressed,
                            isDarkModeEnabled = isDarkModeEnabled,
                            attributes = offerState,
                        ).then(
                            modifier,
                        ),
            )
        }
    }
}
