/*
 * Renders a conditional layout node. The model's predicates are evaluated against the breakpoint,
 * dark mode and offer state, and the result drives one visibility flag. Each non-null child gets
 * its own AnimatedVisibility with the model's enter and exit transitions. Inside it, the child is
 * drawn through the layout factory with the same state and event callback.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class WhenComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.WhenUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.WhenUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        state: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        // Recomputed on every recomposition; its value keys both the remembered flag and the
        // effect below.
        val shouldShow = evaluatePredicates(model.predicates, breakpointIndex, isDarkModeEnabled, state)

        // When a transition animation is configured, we start invisible and let
        // LaunchedEffect trigger the AnimatedVisibility enter animation.
        // This mutableState only controls the visibility state machine of AnimatedVisibility
        val visible = remember(shouldShow) {
            // With both transitions None and shouldShow true, the flag starts true and children
            // appear at once. With any transition set, it starts false, so the effect's
            // false-to-true change is animated.
            val skipAnimation = model.transition.inTransition == EnterTransition.None &&
                    model.transition.outTransition == EnterTransition.None
            mutableStateOf(shouldShow && skipAnimation)
        }
        // When shouldShow turns false, the flag rebuilt above already holds false, so
        // AnimatedVisibility runs the exit transition.
        LaunchedEffect(shouldShow) {
            if (shouldShow && !visible.value) {
                visible.value = true
            }
        }
        // All non-null children share one flag, so they enter and leave together.
        model.children.forEach {
            if (it != null) {
                AnimatedVisibility(
                    visible = visible.value,
                    modifier = Modifier.then(modifier),
                    enter = model.transition.inTransition,
                    exit = model.transition.outTransition,
                ) {
                    modifierFactory.createContainerUiProperties(
                        it.containerProperties,
                        breakpointIndex,
                        isPressed,
                    )
                    factory.CreateComposable(
                        it,
                        Modifier,
                        isPressed,
                        state,
                        isDarkModeEnabled,
                        breakpointIndex,
                        onEventSent,
                    )
                }
            }
        }
    }
}
