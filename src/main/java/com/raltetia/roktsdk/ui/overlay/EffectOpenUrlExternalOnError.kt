/*
 * Adapts an OpenUrlExternal effect into a Throwable callback that passes the link's id and the
 * exception to that link's onError handler.
 */
package com.raltetia.roktsdk.ui.overlay

import com.raltetia.roktsdk.RoktSdkContract

internal class EffectOpenUrlExternalOnError(
    private val effect: RoktSdkContract.Effect,
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        val externalEffect = effect as RoktSdkContract.Effect.OpenUrlExternal
        externalEffect.openLink.onError.invoke(externalEffect.openLink.id, exception)
    }
}
