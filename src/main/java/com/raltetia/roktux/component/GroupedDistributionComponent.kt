/*
 * Renders a run of consecutive offers as a stacked column inside a NavHost whose only destination
 * type is MarketingScreen, and swaps the whole group when the target offer index changes. A change
 * of offerState.targetOfferIndex after the first composition sets the shared animationState to
 * Hide. The callback given to fadeInOutAnimationModifier then replaces the back stack entry with a
 * MarketingScreen at the target index, reports SetCurrentOffer and sets Show again. The item count
 * comes from getViewableItems, and it is reported to the caller through onEventSent, as are setup
 * failures and the first load.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.modelmapper.uimodel.TransitionUiModel
import com.raltetia.roktux.component.LayoutVariants.MarketingScreen
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.utils.fadeInOutAnimationModifier
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Implements ComposableComponent for the grouped distribution model: it hands each item to factory
 * and builds the container modifier through modifierFactory.
 */
internal class GroupedDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.GroupedDistributionUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.GroupedDistributionUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // Each swap pops the current entry before navigating, so the back stack does not grow as
        // offers change.
        val navController = rememberNavController()

        // Rebuilt only when currentOfferIndex changes, and used only as the NavHost start
        // destination; later offers arrive through navigate.
        val marketingScreen: LayoutVariants = remember(offerState.currentOfferIndex) {
            MarketingScreen(
                offerIndex = offerState.currentOfferIndex,
            )
        }

        // Shared by the target-change effect, which sets Hide, and the fade callback, which sets
        // Show.
        val animationState = remember { mutableStateOf(AnimationState.Show) }

        val focusRequester = remember { FocusRequester() }

        var firstRender by remember { mutableStateOf(true) }

        // Runs on first composition too, so the first pass only clears the flag. firstRender is
        // not saved, so recreating the screen does not replay a fade. Any later target change
        // starts the fade-out.
        LaunchedEffect(offerState.targetOfferIndex) {
            if (firstRender) {
                firstRender = false
            } else {
                // Focus moves to the container, which carries offerState.accessibilityDescription
                // in its semantics.
                animationState.value = AnimationState.Hide
                focusRequester.requestFocus()
            }
        }

        // Serves as the repeat count for items and as the key of the effect below, so each new
        // count is reported once.
        val viewableItems = getViewableItems(
            breakpointIndex,
            model.viewableItems,
            offerState.lastOfferIndex,
        )

        LaunchedEffect(viewableItems) {
            onEventSent(LayoutEvent.ViewableItemsChanged(viewableItems))
        }

        val owner = LocalViewModelStoreOwner.current

        // Without an owner the controller gets no ViewModelStore, so the error is reported and
        // nothing is drawn; the FirstOfferLoaded effect at the end is skipped too.
        if (owner == null) {
            onEventSent(
                LayoutEvent.UiException(
                    error = IllegalStateException(
                        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
                    ),
                    isInternal = true,
                ),
            )
            return
        }

        try {
            // A failure here is reported as an internal UiException, and composition stops before
            // NavHost, as above.
            navController.setViewModelStore(owner.viewModelStore)
        } catch (error: Exception) {
            onEventSent(
                LayoutEvent.UiException(
                    error = error,
                    isInternal = true,
                ),
            )
            return
        }

        // The fade duration is half of a FadeInOutTransition's duration, so 600 gives 300, and any
        // other transition gives 0. The focus and semantics modifiers follow the caller's modifier
        // on the node that NavHost draws into.
        val modifiedModifier = modifierFactory.createModifier(
            modifiers = model.ownModifiers,
            transitionModifiers = model.conditionalTransitionModifiers,
            breakpoint = breakpointIndex,
            isPressed = isPressed,
            isDarkMode = isDarkModeEnabled,
            offerState = offerState,
            parentTransition = null,
        ).fadeInOutAnimationModifier(
            animationState = animationState.value,
            duration = (model.transition as? TransitionUiModel.FadeInOutTransition)?.let { it.duration / 2 } ?: 0,
        ) {
            // Popping first leaves only the new screen on the stack, and its route carries
            // targetOfferIndex for the column below.
            navController.popBackStack()
            navController.navigate(
                MarketingScreen(
                    offerIndex = offerState.targetOfferIndex,
                ),
            )

            // The current offer is updated only after navigation, and Show is then set so the fade
            // modifier returns to visible.
            onEventSent(LayoutEvent.SetCurrentOffer(offerState.targetOfferIndex))
            animationState.value = AnimationState.Show
        }.animateContentSize()
            .then(modifier)
            .semantics(mergeDescendants = false) { contentDescription = offerState.accessibilityDescription }
            .focusRequester(focusRequester)
            .focusable()

        // Enter and exit transitions are disabled, so the fade modifier is the only visible change
        // between screens.
        NavHost(
            navController = navController,
            startDestination = marketingScreen,
            modifier = modifiedModifier,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
        ) {
            // The first item of this screen comes from the route's offerIndex, not from
            // offerState.currentOfferIndex.
            composable<MarketingScreen> { backStackEntry ->
                val screen = backStackEntry.toRoute<MarketingScreen>()

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    repeat(viewableItems) { index ->
                        val marketingModel = LayoutSchemaUiModel.MarketingUiModel()
                        // Each item gets its own index and the group size; for example, offerIndex
                        // 4 with 3 viewable items gives items 4, 5 and 6, each with
                        // totalOfferCount 3.
                        val itemOfferState = offerState.copy(
                            definedOfferIndex = screen.offerIndex + index,
                            totalOfferCount = viewableItems,
                        )

                        // Keyed on viewableItems and onEventSent, so the wrapper is rebuilt when
                        // either changes and the single-item check uses the current count.
                        val itemOnEventSent = remember(viewableItems, onEventSent) {
                            { event: LayoutEvent ->
                                // Set active to true if there's only a single viewable item
                                if (event is LayoutEvent.ResponseOptionSelected && viewableItems == 1) {
                                    onEventSent(
                                        event.copy(
                                            active = true,
                                        ),
                                    )
                                } else {
                                    onEventSent(event)
                                }
                            }
                        }

                        // Every item is built from a fresh default MarketingUiModel, and only
                        // itemOfferState differs between items.
                        factory.CreateComposable(
                            model = marketingModel,
                            modifier = modifier,
                            isPressed = isPressed,
                            offerState = itemOfferState,
                            isDarkMode = isDarkModeEnabled,
                            breakpoint = breakpointIndex,
                            onEventSent = itemOnEventSent,
                        )
                    }
                }
            }
        }

        // Keyed on Unit, so it runs once while this composable stays in composition, and only when
        // neither early return above was taken.
        LaunchedEffect(Unit) {
            onEventSent(LayoutEvent.FirstOfferLoaded)
        }
    }
}
