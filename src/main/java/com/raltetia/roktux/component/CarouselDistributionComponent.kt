/*
 * Renders a horizontally paged carousel of offers and reports paging and selection activity upward
 * through onEventSent. The render function sizes the pager from the offer state and works out how
 * many items are viewable at the current breakpoint. That count then sets the page size, the
 * peek-through padding and the snap distance. Side effects run alongside it: one reports changes
 * in the viewable count, one reports each change of current page, one animates to an externally
 * requested target offer with user scrolling blocked, and one reports that the first offer loaded.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses factory to build each page's content and modifierFactory for container properties and the
 * pager's modifier.
 */
internal class CarouselDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.CarouselDistributionUiModel> {
    @Composable
    @Suppress("LongMethod", "CyclomaticComplexMethod", "ComplexCondition")
    override fun Render(
        model: LayoutSchemaUiModel.CarouselDistributionUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        state: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // Page count is lastOfferIndex + 1, so with lastOfferIndex 0 the pager has exactly one
        // page.
        val pagerState = rememberPagerState(initialPage = 0) {
            state.lastOfferIndex + 1
        }

        // Feeds userScrollEnabled; it is false only while an animation to a target offer is
        // running.
        var canScroll by remember { mutableStateOf(true) }

        val focusManager = LocalFocusManager.current
        val requester = remember { FocusRequester() }

        val coroutineScope = rememberCoroutineScope()

        // Starts at 0 and is set by onSizeChanged on the pager's modifier, so the first pass
        // computes peek-through with a width of 0 and recomposes once the pager is measured.
        var viewWidth by remember { mutableIntStateOf(0) }
        // Recomputed on every recomposition, but the effect below is keyed on it, so
        // ViewableItemsChanged is sent once at start and then only when the count changes.
        val viewableItems = getViewableItems(breakpointIndex, model.viewableItems, state.lastOfferIndex)
        LaunchedEffect(viewableItems) {
            onEventSent(LayoutContract.LayoutEvent.ViewableItemsChanged(viewableItems))
        }

        val containerProperties = modifierFactory.createContainerUiProperties(model.containerProperties, breakpointIndex, isPressed)

        // Emit an event when the current page changes.
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the starting page at once, so LayoutVariantSwiped(0) is sent
            // first, and it also fires for programmatic scrolls.
            snapshotFlow { pagerState.currentPage }.collect { currentPage ->
                onEventSent(LayoutEvent.LayoutVariantSwiped(currentPage))
            }
        }

        // Restarts whenever targetOfferIndex changes; when the pager is already on that page
        // nothing happens.
        LaunchedEffect(key1 = state.targetOfferIndex) {
            // The job runs in the remembered scope, not the effect's own, so a later target change
            // does not cancel it; it lives until the component leaves composition.
            coroutineScope.launch {
                if (state.targetOfferIndex != pagerState.currentPage) {
                    canScroll = false
                    // Suspends until the animation finishes, so SetCurrentOffer is sent only after
                    // the pager has arrived.
                    pagerState.animateScrollToPage(state.targetOfferIndex)
                    onEventSent(LayoutEvent.SetCurrentOffer(state.targetOfferIndex))
                    // re-enable the scroll after animation
                    canScroll = true

                    // clear the focus, then request it again for the carousel
                    focusManager.clearFocus(true)
                    // Focus is forced off, then after a 10 ms suspension requested again on the
                    // focusable Box that wraps the pager.
                    delay(10)
                    requester.requestFocus()
                }
            }
        }

        // Render pager with additional modifier from parent if exist
        Box(
            modifier = Modifier
                .semantics(mergeDescendants = false) { contentDescription = getAccessibilityDescription(state) }
                .focusRequester(requester)
                .focusable(),
        ) {
            // Own modifiers come first, then the parent's modifier, and finally the width
            // listener.
            val myModifier =
                modifierFactory
                    .createModifier(
                        model.ownModifiers,
                        model.conditionalTransitionModifiers,
                        breakpointIndex,
                        isPressed,
                        isDarkModeEnabled,
                        state,
                    ).then(modifier)
                    .onSizeChanged { viewWidth = it.width }

            // Uses the bias convention where -1 is top, 0 is center and 1 is bottom.
            val verticalAlignment = BiasAlignment.Vertical(containerProperties.alignmentBias)

            val pageSize = carouselPageSize(viewableItems)
            val contentPadding =
                getPeekThroughDimension(breakpointIndex, viewWidth, model.peekThroughSizeUiModel, viewableItems)
            // A missing gap means pages sit with no spacing.
            val pageSpacing = containerProperties.gap ?: 0.dp

            // A fling snaps at most viewableItems pages, so with 3 viewable one fling moves up to
            // 3 pages. Each page gets a new MarketingUiModel and a state copy whose
            // targetOfferIndex is the page index and whose lastOfferIndex holds the viewable
            // count.
            HorizontalPager(
                state = pagerState,
                modifier = myModifier,
                contentPadding = contentPadding,
                pageSize = pageSize,
                pageSpacing = pageSpacing,
                verticalAlignment = verticalAlignment,
                flingBehavior = PagerDefaults.flingBehavior(state = pagerState, pagerSnapDistance = PagerSnapDistance.atMost(viewableItems)),
                userScrollEnabled = canScroll,
            ) { index ->
                factory.CreateComposable(
                    pageModel = LayoutSchemaUiModel.MarketingUiModel(),
                    modifier = modifier,
                    isPressed = isPressed,
                    state = state.copy(targetOfferIndex = index, lastOfferIndex = viewableItems),
                    isDarkModeEnabled = isDarkModeEnabled,
                    breakpointIndex = breakpointIndex,
                ) { event ->
                    // With a single viewable offer, a selected response option is marked as selected.
                    coroutineScope.launch {
                        // isSelected is forced true only for ResponseOptionSelected with exactly
                        // one viewable item; with 2 viewable the event passes unchanged.
                        if (event is LayoutEvent.ResponseOptionSelected && viewableItems == 1) {
                            onEventSent(event.copy(isSelected = true))
                        } else {
                            onEventSent(event)
                        }
                    }
                }
            }

            // The Unit key means FirstOfferLoaded fires once each time this content enters
            // composition.
            LaunchedEffect(Unit) {
                onEventSent(LayoutEvent.FirstOfferLoaded)
            }
        }
    }
}
