/*
 * Shows a Rokt experience in Compose once the SDK reports itself initialised, rendering nothing
 * otherwise. Caller lambdas are wrapped in remembered callback objects. When no pluginId is given,
 * those objects are registered with ApplicationStateRepository before a per-execute
 * RoktSdkComponent is built. A RoktViewModel from that component, scoped to a pluginId-keyed
 * ViewModelStoreOwner, emits effects that open URLs, start the modal activity or hide the layout.
 * Its Success view state is drawn by RoktLayout, whose UX, platform and view-state events are sent
 * back to the view model as contract events.
 */
package com.raltetia.roktsdk.ui

import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.utilities.getTimeStampedViewName
import com.raltetia.core.utilities.openUrl
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.RoktUxConfig
import com.raltetia.roktux.ViewStateConfig
import java.lang.ref.WeakReference

/**
 * Displays the Rokt layout for the given view name once the SDK is initialised.
 *
 * When no [pluginId] is given, the execute state and the event listener are registered
 * with the application state repository.
 */
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod", "LongParameterListHighCount")
@Composable
public fun RoktScreen(
    modifier: Modifier = Modifier,
    sdkTriggered: Boolean = true,
    viewName: String = "defaultView",
    executeId: String = "",
    pluginId: String? = null,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    timeStampedViewName: String? = null,
    partnerAppConfigMode: PartnerAppConfigMode? = null,
    partnerCacheConfig: PartnerCacheConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {},
) {
    // remember has no key, so the initialised flag is read once at first composition; if the SDK
    // becomes initialised later, this instance still renders nothing until it leaves and re-enters
    // composition.
    val isSdkInitialised = remember {
        val implementation = Rokt.roktImplementation
        implementation.isSdkInitialised
    }

    if (isSdkInitialised) {
        // Like the other wrappers below, this is remembered without keys, so it keeps invoking the
        // lambda captured at first composition even if the caller later passes a different one.
        val roktEventsListener = remember {
            object : RoktEventListener {
                override fun onEvent(event: RoktEvent) {
                    onEvent.invoke(event)
                }
            }
        }

        // Adapts the four Rokt.RoktCallback methods one-to-one onto the matching parameter
        // lambdas.
        val roktCallback = remember {
            object : Rokt.RoktCallback {
                override fun onLoad() {
                    onLoad.invoke()
                }

                override fun onUnload(reasons: Rokt.UnloadReasons) {
                    onUnload.invoke(reasons)
                }

                override fun onShouldShowLoadingIndicator() {
                    onShouldShowLoadingIndicator.invoke()
                }

                override fun onShouldHideLoadingIndicator() {
                    onShouldHideLoadingIndicator.invoke()
                }
            }
        }

        // Only the event type reaches the caller; the RoktEventHandler argument is not passed on.
        val roktEventCallback = remember {
            object : Rokt.RoktEventCallback {
                override fun onEvent(
                    type: Rokt.RoktEventType,
                    roktEventHandler: Rokt.RoktEventHandler,
                ) {
                    onEventHandler.invoke(type)
                }
            }
        }

        // Set only by the CloseLayout effect; once true, RoktLayout stays out of the tree for as
        // long as this state is remembered.
        var closeLayout by remember { mutableStateOf(false) }

        // The key is the two values concatenated, e.g. executeId "abc" with a null pluginId gives
        // "abcnull"; a change to either rebuilds the component and repeats the registration below.
        val roktSdkComponent = remember(executeId + pluginId) {
            if (pluginId == null) {
                // Registration with the repository happens only on the pure Compose path, where
                // pluginId is null.
                val applicationState: ApplicationStateRepository =
                    Rokt.roktImplementation.appComponent.get(ApplicationStateRepository::class.java)

                // The repository gets a WeakReference to roktCallback, so the strong reference is
                // the remember slot held by this composition.
                applicationState.addExecuteStateBag(
                    executeId,
                    viewName,
                    attributes,
                    WeakReference(roktCallback),
                    placeholders = roktEventCallback,
                )

                // The listener is stored under the timestamped form of viewName, not under
                // viewName itself.
                Rokt.roktImplementation.appComponent.get(ApplicationStateRepository::class.java)
                    .addEventListener(viewName.getTimeStampedViewName(), roktEventsListener)
            }

            // A null pluginId becomes an empty string inside the component.
            RoktSdkComponent(
                Rokt.roktImplementation.appComponent,
                pluginId ?: "",
                PartnerDataInfo(
                    executeId,
                    viewName,
                    attributes,
                    partnerAppConfigMode = partnerAppConfigMode,
                    partnerCacheConfig = partnerCacheConfig,
                ),
            )
        }

        // The store owner is keyed by pluginId, which decides which RoktViewModel instance
        // viewModel() returns below.
        WithComposableScopedViewModelStoreOwner(
            pluginId,
        ) {
            // The ViewModel can only be created when a ViewModelStoreOwner is available
            if (LocalViewModelStoreOwner.current != null) {
                // Within one store owner this returns the same instance across recompositions; the
                // factory only matters the first time.
                val roktViewModel: RoktViewModel = viewModel(
                    factory = roktSdkComponent.get(RoktViewModel.RoktViewModelFactory::class.java),
                )

                val resultLauncher = launcherForCustomTabActivityResult()

                // LaunchedEffect(Unit) sends the initial-load event once per entry into
                // composition, choosing the Composable or Xml variant by whether pluginId is null.
                if (sdkTriggered) {
                    LaunchedEffect(Unit) {
                        roktViewModel.setEvent(
                            if (pluginId == null) {
                                RoktSdkContract.Event.ComposableInitialLoad
                            } else {
                                RoktSdkContract.Event.XmlInitialLoad
                            },
                        )
                    }
                }

                val ctx = LocalContext.current

                // Keyed on the flow instance, so collection restarts only if the view model
                // exposes a different effect flow.
                LaunchedEffect(roktViewModel.effect) {
                    roktViewModel.effect.collect { effect ->
                        when (effect) {
                            is RoktSdkContract.Effect.OpenUrlExternal -> {
                                // Both callbacks report back with the link's id, so the view model
                                // can tell which link closed or failed.
                                ctx.openUrl(
                                    effect.openLink.url,
                                    { effect.openLink.onClose(effect.openLink.id) },
                                    { e -> effect.openLink.onError(effect.openLink.id, e) },
                                )
                            }

                            is RoktSdkContract.Effect.OpenUrlInternal -> {
                                // If no activity can handle the intent, onError is called for
                                // that link.
                                try {
                                    val intent = InternalUrlV2(
                                        effect.openLink.url,
                                        { effect.openLink.onClose(effect.openLink.id) },
                                        { e -> effect.openLink.onError(effect.openLink.id, e) },
                                    )
                                    resultLauncher.launch(intent)
                                } catch (e: ActivityNotFoundException) {
                                    effect.openLink.onError(effect.openLink.id, e)
                                }
                            }

                            is RoktSdkContract.Effect.StartModalActivity -> {
                                // The activity is held weakly; if it has already been collected,
                                // the modal is not started and the effect is dropped.
                                effect.activity.get()?.let {
                                    RoktModalActivity.startActivity(it, effect.partnerDataInfo, effect.pluginId)
                                }
                            }

                            is RoktSdkContract.Effect.CloseLayout -> {
                                // Changing this state triggers a recomposition that removes
                                // RoktLayout below.
                                closeLayout = true
                            }

                            else -> {}
                        }
                    }
                }

                // Lifecycle-aware collection, so view-state updates are only collected while the
                // lifecycle is at least STARTED.
                val viewState = roktViewModel.viewState.collectAsStateWithLifecycle()
                // Fonts are resolved once with the context current at first composition and reused
                // afterwards.
                val fontMap = remember {
                    Rokt.roktImplementation.appComponent.get(FontFamilyStore::class.java).getAllFontFamilies(ctx)
                }

                val currentViewState = viewState.value
                // Any state other than Success, such as loading or error, renders nothing from
                // this composable.
                if (
                    currentViewState is BaseViewState.Success &&
                    closeLayout.not()
                ) {
                    // The generic type argument is not checked at runtime; only the Success class
                    // is verified by the is check above.
                    val viewStateSuccess = (currentViewState as BaseViewState.Success<RoktSdkContract.SdkViewState>)
                    // A null location becomes "", and edge-to-edge display defaults to true when
                    // partnerAppConfigMode or its flag is null.
                    RoktLayout(
                        viewStateSuccess.model.experienceResponse,
                        location ?: "",
                        modifier,
                        RoktUxConfig.builder()
                            .colorMode(transformColorMode(partnerAppConfigMode?.colorMode))
                            .viewStateConfig(
                                ViewStateConfig(viewStateSuccess.model.viewState) {
                                    // View-state changes inside the layout are reported to the
                                    // view model as ViewStateChanged, and later Success models
                                    // carry the view state passed back into ViewStateConfig.
                                    roktViewModel.setEvent(RoktSdkContract.Event.ViewStateChanged(it))
                                },
                            )
                            .composeFontMap(fontMap)
                            .edgeToEdgeDisplay(partnerAppConfigMode?.edgeToEdgeDisplay ?: true)
                            .build(),
                        onUxEvent = { roktViewModel.setEvent(RoktSdkContract.Event.UxEventSelected(it)) },
                        onPlatformEvent = {
                            roktViewModel.setEvent(RoktSdkContract.Event.PlatformEventSelected(it.events))
                        },
                    )
                }
            }
        }
    }
}
