/*
 * Keeps an OpenUrlLifecycleObserver attached to the given lifecycle for as long as this composable
 * stays in composition, so a pending external URL effect is closed out when the host resumes.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.raltetia.roktux.viewmodel.layout.LayoutContract

@Composable
internal fun OpenUrlObserverDisposer(
    lifecycleOwner: LifecycleOwner,
    currentUrlEffectDelegate: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>,
) {
    // Keyed on the owner, so if the owner changes, the old observer is removed before a new one is
    // added.
    DisposableEffect(lifecycleOwner) {
        val openUrlLifecycleObserver = OpenUrlLifecycleObserver(currentUrlEffectDelegate)
        lifecycleOwner.lifecycle.addObserver(openUrlLifecycleObserver)
        // Removing the observer here stops the lifecycle from holding it after the composable
        // leaves.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(openUrlLifecycleObserver)
        }
    }
}
