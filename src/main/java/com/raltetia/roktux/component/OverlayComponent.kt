/*
 * Renders an overlay model as a full-screen backdrop holding a focusable popup, with the model's
 * child placed inside that popup by bias alignment. The ModifierFactory supplies the backdrop
 * colour and the alignment biases, and the LayoutUiModelFactory draws the child. Closing is
 * reported through onEventSent as CloseSelected(fromAutoClose = true) on a back press, or on a
 * backdrop tap when the model allows it. A remembered flag shared by both paths stops the
 * back-press path from sending once either path has fired.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.utils.interceptTap
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class OverlayComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableComponent<LayoutSchemaUiModel.OverlayUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.OverlayUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        state: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit
    ) {
        // Both close paths set this, but only onDismissRequest checks it, so a back press after a
        // backdrop tap or a second back press sends nothing. It is remembered, so it survives
        // recomposition.
        var isClosedByBackdrop by remember { mutableStateOf(false) }
        val containerProperties = modifierFactory.createContainerUiProperties(
            modifiers = model.containerProperties,
            breakpointIndex = breakpointIndex,
            isPressed = isPressed
        )
        val ownModifiers = model.ownModifiers

        // remember has no key, so the choice is made from the model seen on first composition and
        // kept afterwards.
        val statusBarsPadding = remember {
            if (!model.edgeToEdgeDisplay) {
                Modifier.statusBarsPadding()
            } else {
                Modifier
            }
        }
        val bkg = modifierFactory.createBackground(
            modifiers = ownModifiers,
            breakpointIndex = breakpointIndex,
            isPressed = isPressed,
            isDarkModeEnabled = isDarkModeEnabled
        )
        // Order matters: the status-bar inset comes before background, so the colour is painted
        // only below the inset unless the display is edge-to-edge. A null background from the
        // factory becomes transparent.
        val modifierFullScreen = Modifier.fillMaxSize()
            .then(statusBarsPadding)
            .background(bkg ?: Color.Transparent)
            .then(modifier)

        Box(
            modifier = modifierFullScreen,
            contentAlignment = Alignment.TopStart
        ) {
            // The popup is focusable so it receives back presses. dismissOnClickOutside is false,
            // and the content fills the screen, so taps off the child are handled by the inner
            // Box's tap detector instead.
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset.Zero,
                onDismissRequest = {
                    if (!isClosedByBackdrop) {
                        isClosedByBackdrop = true
                        onEventSent(LayoutEvent.CloseSelected(fromAutoClose = true))
                    }
                },
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false
                )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // Keyed on Unit, so this handler is not restarted when the model
                            // changes, and it keeps the allowBackdropToClose value it captured.
                            detectTapGestures(onTap = {
                                if (model.allowBackdropToClose) {
                                    isClosedByBackdrop = true
                                    onEventSent(LayoutEvent.CloseSelected(fromAutoClose = true))
                                }
                            })
                        }
                        .animateContentSize()
                        .then(modifier),
                    contentAlignment = BiasAlignment(
                        containerProperties.arrangementBias,
                        containerProperties.alignmentBias
                    )
                ) {
                    val contentProperties = modifierFactory.createContainerUiProperties(
                        modifiers = model.child.containerProperties,
                        breakpointIndex = breakpointIndex,
                        isPressed = isPressed
                    )

                    var modifierContent: Modifier = Modifier

                    // When the child has a self alignment, it overrides only the vertical
                    // placement and is centred horizontally (bias 0). Otherwise the Box's
                    // contentAlignment decides.
                    contentProperties.selfAlignmentBias?.let { selfAlignmentBias ->
                        modifierContent = Modifier.align(
                            BiasAlignment(
                                0f,
                                selfAlignmentBias
                            )
                        )
                    }

                    // The child's pointer handler runs before the parent's on the Main pass.
                    // Consuming the tap there means the backdrop's tap detector sees it as
                    // consumed.
                    factory.CreateComposable(
                        uiModel = model.child,
                        modifier = Modifier.pointerInput(Unit) {
                            // Intercept parent tap to prevent autoClose
                            interceptTap(
                                pass = PointerEventPass.Main,
                                consume = true
                            ) { }
                        }.then(modifierContent),
                        isPressed = isPressed,
                        state = state,
                        isDarkModeEnabled = isDarkModeEnabled,
                        breakpointIndex = breakpointIndex,
                        onEventSent = onEventSent
                    )
                }
            }
        }
    }
}
