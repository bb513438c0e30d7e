/*
 * Routes each effect from the view model to an action. External links open through the context's
 * openUrl helper, internal links launch through the custom-tab launcher, and CloseLayout finishes
 * the modal activity. The link callbacks are wrapped in the OnClose/OnError adapters, so each
 * link's own handlers receive its id.
 */
package com.raltetia.roktsdk.ui.overlay

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.core.utilities.openUrl
import com.raltetia.roktsdk.RoktSdkContract

internal class HandleEffect(
    private val context: Context,
    private val customTabLauncher: ManagedActivityResultLauncher<InternalUrlV2, Boolean>,
    private val activity: RoktModalActivity,
) : suspend (RoktSdkContract.Effect) -> Unit {
    override suspend fun invoke(effect: RoktSdkContract.Effect) {
        when (effect) {
            is RoktSdkContract.Effect.OpenUrlExternal -> {
                context.openUrl(
                    effect.openLink.url,
                    onClose = EffectOpenUrlExternalOnClose(effect),
                    onError = EffectOpenUrlExternalOnError(effect)
                )
            }

            is RoktSdkContract.Effect.OpenUrlInternal -> {
                // If no activity can handle the launch, onError is called for that link.
                try {
                    customTabLauncher.launch(
                        InternalUrlV2(
                            url = effect.openLink.url,
                            EffectOpenUrlInternalOnClose(effect),
                            EffectOpenUrlInternalOnError(effect)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Calls the link's onError directly instead of through the adapter. The result
                    // is the same call with the id and the exception.
                    effect.openLink.onError(effect.openLink.id, e)
                }
            }

            is RoktSdkContract.Effect.CloseLayout -> {
                // Finishing the activity ends the modal, and no link callback is invoked for this
                // effect.
                activity.finish()
            }
        }
    }
}
