/*
 * Reacts to layout effects by updating shared Compose states or by opening URLs. Close effects
 * start the Hide animation and hand over their onClose callback. External URLs are opened through
 * the context, and internal ones through the custom tab launcher. Other effects are ignored.
 */
package com.raltetia.roktux

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.utils.openUrl
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEffect

internal class RoktLayoutEffectCollector constructor(
    private val context: Context,
    private val customTabLauncher: ManagedActivityResultLauncher<LayoutEffect.OpenUrlInternal, () -> Unit>,
    private val animateLayoutExit: MutableState<AnimationState>,
    private val onLayoutExit: MutableState<() -> Unit>,
    private val currentUrlEffect: MutableState<LayoutEffect.OpenUrlExternal?>,
) : suspend (LayoutEffect) -> Unit {
    override suspend operator fun invoke(effect: LayoutEffect) {
        when (effect) {
            is LayoutEffect.CloseLayout -> {
                animateLayoutExit.value = AnimationState.Hide
                // The callback is stored here, not called; whatever observes this state decides
                // when it runs.
                onLayoutExit.value = effect.onClose
            }
            is LayoutEffect.OpenUrlExternal -> {
                // This is set before openUrl runs, so the effect is already current when the URL
                // opens.
                currentUrlEffect.value = effect
                context
                    .openUrl(
                        effect.url,
                        effect.id,
                        effect.onClose,
                        UrlEffectCallback(
                            urlEffect = effect,
                            currentUrlEffect = currentUrlEffect,
                        ),
                    )
            }
            is LayoutEffect.OpenUrlInternal -> customTabLauncher.launch(effect)
            else -> {}
        }
    }
}
