/*
 * Adapts an OpenUrlInternal effect into a Throwable callback that passes the link's id and the
 * exception to that link's onError handler.
 */
package com.raltetia.roktsdk.ui.overlay

import com.raltetia.roktsdk.RoktSdkContract

internal class EffectOpenUrlInternalOnError(
    private val effect: RoktSdkContract.Effect,
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        val internalEffect = effect as RoktSdkContract.Effect.OpenUrlInternal
        internalEffect.openLink.onError.invoke(internalEffect.openLink.id, exception)
    }
}
