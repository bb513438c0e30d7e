/*
 * Shows a remote image through Coil's AsyncImage, using an ImageLoader taken from the current
 * layout component. The URL comes from the dark or light variant depending on dark mode. A failed
 * load sets a flag that drops the image from composition. That flag is keyed on dark mode, so
 * switching modes clears it and the image is tried again. The caller's modifier is applied first,
 * then the factory-built modifiers, then semantics that depend on the alt text.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.di.layout.LocalLayoutComponent
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class ImageComponent(
    private val modifierFactory: ModifierFactory
) : ComposableComponent<LayoutSchemaUiModel.ImageUiModel> {

    /**
     * The opt-in is required because invisibleToUser is an experimental Compose semantics API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.ImageUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit
    ) {
        // Keying remember on isDarkModeEnabled resets the error flag when the mode changes. A
        // failed dark URL therefore does not stop the light URL from being tried after switching
        // back.
        var onImageError by remember(isDarkModeEnabled) {
            mutableStateOf(false)
        }
        // When darkUrl is null the choice falls through to lightUrl. For example, with dark mode
        // on and darkUrl null, lightUrl is loaded; with dark mode off, lightUrl is always used.
        val imageUrl = if (isDarkModeEnabled) {
            model.darkUrl
        } else {
            null
        } ?: model.lightUrl

        // Once onError has fired, nothing is composed here, so the image's modifiers (size,
        // padding and so on) stop taking up space as well.
        if (!onImageError) {
            // The request is built from the current Context on each recomposition, with imageUrl
            // as its data.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentDescription = model.alt,
                imageLoader = LocalLayoutComponent.current.get(ImageLoader::class.java),
                modifier = modifier
                    .then(
                        modifierFactory.createModifier(
                            ownModifiers = model.ownModifiers,
                            conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                            breakpointIndex = breakpointIndex,
                            isPressed = isPressed,
                            isDarkModeEnabled = isDarkModeEnabled,
                            offerState = offerState
                        ).semantics {
                            // Images without alt text are hidden from accessibility services
                            if (model.alt.isNullOrBlank()) {
                                invisibleToUser()
                            }
                        }
                    ),
                onError = { onImageError = true }
            )
        }
    }
}
