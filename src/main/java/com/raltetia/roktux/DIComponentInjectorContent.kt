/*
 * Gets a LayoutViewModel from the dependency container held by a DIComponentViewModel and passes
 * it to RoktLayout. The private extension runs during composition. It first fetches the factory
 * from the component, then takes the ViewModelStoreOwner from the composition local and picks the
 * creation extras. Finally it asks Compose's viewModel helper for the instance, so later
 * recompositions reuse the instance already stored in that owner.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.roktux.viewmodel.component.DIComponentViewModel
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel
import o.getPrepared

@Composable
private fun DIComponentViewModel.injectViewModel(): LayoutViewModel {
    // The factory is looked up by the RoktViewModelFactory class key, and the cast fails at
    // runtime if the bound object is not a ViewModelProvider.Factory.
    val factory = component.get(LayoutViewModel.RoktViewModelFactory::class.java) as ViewModelProvider.Factory

    // This fails fast with IllegalStateException when composed outside any ViewModelStoreOwner,
    // because the view model would have no store to live in.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Owners that implement HasDefaultViewModelProviderFactory pass on their default extras, and
    // any other owner gets empty extras.
    val defaultCreationExtras = when (viewModelStoreOwner) {
        is HasDefaultViewModelProviderFactory -> viewModelStoreOwner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
    return viewModel(
        modelClass = LayoutViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        factory = factory,
        extras = defaultCreationExtras
    )
}

// Content that resolves the LayoutViewModel from the DI component and renders the layout with it.
internal fun DIComponentInjectorContent(
    viewModel: DIComponentViewModel,
    fontMap: getPrepared<String, FontFamily>,
    modifier: Modifier,
    colorMode: ColorMode,
    updateSavedState: (Int, Map<String, Int>) -> Unit,
): @Composable () -> Unit = {
    RoktLayout(viewModel.injectViewModel(), fontMap, modifier, colorMode, updateSavedState)
}
