/*
 * Renders the modal's layout. It gets the RoktViewModel from the current store owner using the
 * component's factory, starts the initial load and the effect observer, and draws RoktLayout only
 * while the view state is Success. User, platform and view-state events from the layout return to
 * the view model through the handler adapters, and emitted effects come back through
 * ObserveEffects.
 */
package com.raltetia.roktsdk.ui.overlay

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.di.Component
import com.raltetia.core.ui.BaseViewState
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.RoktUxConfig
import com.raltetia.roktux.ViewStateConfig

@Composable
internal fun RoktModalActivityOnCreateContent(
    component: RoktSdkComponent,
    partnerDataInfo: PartnerDataInfo,
    activity: RoktModalActivity
) {
    // The factory comes from the plugin's component, so the view model is built with that plugin's
    // dependencies.
    val factory: RoktViewModel.RoktViewModelFactory =
        component.get(RoktViewModel.RoktViewModelFactory::class.java)
    // Composing without any ViewModelStoreOwner fails here with an IllegalStateException.
    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners with a default factory supply their creation extras, and all other owners fall back
    // to empty extras.
    val extras = when (owner) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }

    // With a null key, the owner holds a single RoktViewModel. The caller keys the owner on
    // pluginId, so each plugin gets its own view model.
    val viewModel: RoktViewModel = viewModel(
        modelClass = RoktViewModel::class,
        viewModelStoreOwner = owner,
        key = null,
        factory = factory,
        extras = extras
    )

    // Only render while a view model store owner is available
    if (LocalViewModelStoreOwner.current != null) {
        val customTabLauncher: ManagedActivityResultLauncher<InternalUrlV2, Boolean> =
            launcherForCustomTabActivityResult()

        // The Unit key makes the initial load run once when this first enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit, LaunchInitialLoad(viewModel))

        val context: Context = LocalContext.current

        // Keyed on the effect flow, so observation restarts only if the view model exposes a
        // different flow instance.
        LaunchedEffect(
            viewModel.effect,
            ObserveEffects(viewModel, context, customTabLauncher, activity)
        )

        // Collection pauses while the lifecycle is below STARTED.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle()

        val fontFamilies: Map<String, FontFamily> =
            remember {
                val fontsService = Rokt.roktImplementation.appComponent.get(FontFamilyStore::class.java)
                fontsService.getAllFontFamilies(context)
            }

        // Only Success draws anything, and every other view state leaves the screen empty.
        when (val currentViewState = viewState.value) {
            is BaseViewState.Success -> {
                val experienceResponse = currentViewState.model.experienceResponse
                // Edge-to-edge display defaults to true when the partner gives no app config mode.
                // In that case colour mode passes null to transformColorMode.
                RoktLayout(
                    experienceResponse = experienceResponse,
                    placeholderTokenTag = "",
                    config = RoktUxConfig
                        .builder()
                        .colorMode(partnerDataInfo.partnerAppConfigMode?.colorMode.transformColorMode())
                        .viewStateConfig(
                            ViewStateConfig(
                                state = currentViewState.model.viewState,
                                callback = ViewStateChangedHandler(viewModel)
                            )
                        )
                        .composeFontMap(fontFamilies)
                        .edgeToEdgeDisplay(
                            partnerDataInfo.partnerAppConfigMode?.edgeToEdgeDisplay ?: true
                        )
                        .build(),
                    eventHandler = UxEventHandler(viewModel),
                    platformEventHandler = PlatformEventHandler(viewModel),
                )
            }
        }
    }
}
