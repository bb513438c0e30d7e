/*
 * Collects the view model's effect flow and hands each emitted effect to a HandleEffect built from
 * the given context, launcher and activity.
 */
package com.raltetia.roktsdk.ui.overlay

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.roktsdk.RoktViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class ObserveEffects(
    private val viewModel: RoktViewModel,
    private val context: Context,
    private val customTabLauncher: ManagedActivityResultLauncher<InternalUrlV2, Boolean>,
    private val activity: RoktModalActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling LaunchedEffect is cancelled,
        // and each effect is handled in order before the next one.
        viewModel.effect.onEach(
            HandleEffect(context, customTabLauncher, activity)
        ).collect()
    }
}
